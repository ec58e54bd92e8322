package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.b_2;

/**
 * Same interval-gated interstitial for this screen, driven by the callback d().
 */
class HiddenVideosAdMobInterstitialListener extends b_2 {
    final HiddenVideosActivity activity;

    HiddenVideosAdMobInterstitialListener(HiddenVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        super.d();
        if (activity.remoteConfig.a("show_al").equals("true")) {
            // Both remote config keys must be present; the interval is compared in milliseconds.
            if (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity) > Long.parseLong(activity.remoteConfig.a("duration_al"))) {
                if (activity.adMobInterstitial != null && activity.adMobInterstitial.b()) {
                    activity.adMobInterstitial.c();
                }
                // Stamped whether or not the ad was ready, restarting the wait either way.
                AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
            }
        }
    }
}
