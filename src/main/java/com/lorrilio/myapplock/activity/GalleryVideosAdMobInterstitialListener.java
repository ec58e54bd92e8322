/*
 * Shows the activity's AdMob interstitial as soon as it loads, but only when the remote value
 * show_al is exactly "true" and more than duration_al milliseconds have passed since the show time
 * saved in AppPreferences.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;

class GalleryVideosAdMobInterstitialListener extends AdListener {
    final GalleryVideosActivity activity;

    GalleryVideosAdMobInterstitialListener(GalleryVideosActivity galleryVideosActivity) {
        activity = galleryVideosActivity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (activity.remoteConfig.getString("show_al").equals("true") &&
                (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity)) >
                        Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
            if (activity.interstitialAdMob != null && activity.interstitialAdMob.isLoaded()) {
                activity.interstitialAdMob.show();
            }
            // The time is saved whenever the check passes, even if the ad was not ready to show.
            AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
        }
    }
}
