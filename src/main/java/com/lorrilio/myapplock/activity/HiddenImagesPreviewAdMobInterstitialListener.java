/*
 * Shows the hidden images preview interstitial as soon as it loads, but only if remote config
 * "show_al" is "true" and more than "duration_al" milliseconds have passed since the last recorded
 * ad. The check reads and writes one shared show time in AppPreferences.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;

class HiddenImagesPreviewAdMobInterstitialListener extends AdListener {

    final HiddenImagesActivity activity;

    HiddenImagesPreviewAdMobInterstitialListener(final HiddenImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        if (!activity.remoteConfig.getString("show_al").equals("true")) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        long previousTime = AppPreferences.getAdsShowedTime(activity.activity);

        if ((currentTime - previousTime) > Long.parseLong(activity.remoteConfig.getString("duration_al"))) {

            if (activity.previewInterstitialAdMob != null && activity.previewInterstitialAdMob.isLoaded()) {
                activity.previewInterstitialAdMob.show();
            }

            // The time is stored even when the ad was null or not loaded, so the next ad still
            // waits a full interval.
            AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
        }
    }
}
