package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.h;

class PlayHiddenVideoTimedInterstitial extends b_2 {
    final PlayHiddenVideoActivity activity;

    PlayHiddenVideoTimedInterstitial(PlayHiddenVideoActivity playHiddenVideoActivity) {
        this.activity = playHiddenVideoActivity;
    }

    public void d() {
        super.d();
        // Same remote-config gate as the other interstitials; all share the stored last-shown
        // time, so one show delays the rest.
        if (this.activity.remoteConfig.a("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.a("duration_al"))) {
            h hVar = this.activity.adMobInterstitial;
            // Shown only when present and reported ready.
            if (hVar != null && hVar.b()) {
                this.activity.adMobInterstitial.c();
            }
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
