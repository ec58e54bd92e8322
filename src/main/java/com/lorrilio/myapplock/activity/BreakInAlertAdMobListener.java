package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.b_2;

/**
 * Same interval-gated interstitial as the other ad listener on this screen, driven by the callback
 * d().
 */
class BreakInAlertAdMobListener extends b_2 {
    final BreakInAlertActivity activity;

    BreakInAlertAdMobListener(BreakInAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        super.d();
        if (activity.remoteConfig.a("show_al").equals("true")) {
            // Both "show_al" and "duration_al" must be present in remote config; the interval is
            // compared in milliseconds.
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
