/*
 * Shows ThemeActivity's AdMob interstitial as it loads, provided show_al is "true" and over
 * duration_al milliseconds have passed since the saved show time.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;

class ThemeInterstitialListener extends AdListener {
    final ThemeActivity activity;

    ThemeInterstitialListener(ThemeActivity themeActivity) {
        activity = themeActivity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (activity.remoteConfig.getString("show_al").equals("true") &&
                (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity)) >
                        Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
            // Checked again because the ad may not report as loaded; the time below is saved
            // either way.
            if (activity.adMobInterstitial != null && activity.adMobInterstitial.isLoaded()) {
                activity.adMobInterstitial.show();
            }
            AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
        }
    }
}
