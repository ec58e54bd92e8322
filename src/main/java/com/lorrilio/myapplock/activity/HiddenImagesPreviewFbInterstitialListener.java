/*
 * Shows the HiddenImagesActivity preview interstitial as soon as it finishes loading, but only
 * when the remote config key "show_al" is exactly "true" and enough time has passed since the ad
 * time saved in AppPreferences.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class HiddenImagesPreviewFbInterstitialListener extends AbstractAdListener {
    final HiddenImagesActivity activity;

    HiddenImagesPreviewFbInterstitialListener(HiddenImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (activity.remoteConfig.getString("show_al").equals("true")) {
            // The gap and "duration_al" are both in milliseconds, so a value of "60000" allows
            // this at most once a minute; the saved time is updated whenever this check passes,
            // even if the ad object is not ready to show.
            if (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity) > Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
                if (activity.previewInterstitialAd != null && activity.previewInterstitialAd.isAdLoaded()) {
                    activity.previewInterstitialAd.show();
                }
                AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
            }
        }
    }

}
