package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.h;

class PrivacyNotesTimedInterstitial extends b_2 {
    final PrivacyNotesActivity activity;

    PrivacyNotesTimedInterstitial(PrivacyNotesActivity privacyNotesActivity) {
        this.activity = privacyNotesActivity;
    }

    public void d() {
        super.d();
        // Equal elapsed time and duration_al does not qualify; the comparison is strict.
        if (this.activity.remoteConfig.a("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.a("duration_al"))) {
            h hVar = this.activity.adMobInterstitial;
            if (hVar != null && hVar.b()) {
                this.activity.adMobInterstitial.c();
            }
            // Recorded even if the ad was not ready.
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
