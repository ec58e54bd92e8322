/*
 * Shows ThemeActivity's Facebook interstitial on load, but only when show_al is "true" and the gap
 * since the saved show time exceeds duration_al milliseconds.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class ThemeFacebookInterstitialListener extends AbstractAdListener {
    final ThemeActivity activity;

    ThemeFacebookInterstitialListener(ThemeActivity themeActivity) {
        activity = themeActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (activity.remoteConfig.getString("show_al").equals("true") &&
                (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity)) >
                        Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
            if (activity.fbInterstitialAd != null && activity.fbInterstitialAd.isAdLoaded())
                activity.fbInterstitialAd.show();
            // Saving the time here restarts the wait before the next interstitial can appear.
            AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
        }
    }
}
