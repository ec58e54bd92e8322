/*
 * Uses the screen's remote config, its AdMob interstitial and the last-shown time in
 * AppPreferences to decide whether a just-loaded ad is shown.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;

/**
 * Same interval-gated interstitial for this screen, driven by the callback onAdLoaded().
 */
class HiddenVideosAdMobInterstitialListener extends AdListener {
    final HiddenVideosActivity activity;

    HiddenVideosAdMobInterstitialListener(HiddenVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (activity.remoteConfig.getString("show_al").equals("true")) {
            // Example: duration_al "45000", last ad 50000 ms ago: 50000 > 45000, so the ad is
            // shown and the time is reset. Non-numeric text makes parseLong throw.
            if (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity) > Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
                if (activity.adMobInterstitial != null && activity.adMobInterstitial.isLoaded()) {
                    activity.adMobInterstitial.show();
                }
                AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
            }
        }
    }
}
