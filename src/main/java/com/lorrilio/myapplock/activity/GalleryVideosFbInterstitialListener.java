/*
 * Shows a loaded Facebook interstitial on the gallery videos screen only when the remote config
 * value show_al is "true" and more than duration_al milliseconds have passed since the last
 * recorded ad. The current time is then saved.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class GalleryVideosFbInterstitialListener extends AbstractAdListener {
    private final GalleryVideosActivity activity;

    GalleryVideosFbInterstitialListener(GalleryVideosActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (activity.remoteConfig.getString("show_al").equals("true")) {
            // For example, with duration_al 60000 and a last ad 30 seconds ago, nothing is shown
            // or saved.
            if (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity) > Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
                if (activity.interstitialAdFacebook != null && activity.interstitialAdFacebook.isAdLoaded()) {
                    activity.interstitialAdFacebook.show();
                }
                AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
            }
        }
    }
}
