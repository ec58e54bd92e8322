package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.h;

class EditNoteInterstitialCallback extends b_2 {
    final EditNoteActivity activity;

    EditNoteInterstitialCallback(EditNoteActivity editNoteActivity) {
        this.activity = editNoteActivity;
    }

    public void d() {
        super.d();
        // Both gates must pass: show_al exactly "true", and elapsed time since the last stored
        // show strictly above duration_al. Example: last 1000, now 7000, duration_al 5000 gives
        // 6000 > 5000.
        if (this.activity.remoteConfig.a("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.a("duration_al"))) {
            h hVar = this.activity.adMobInterstitial;
            if (hVar != null && hVar.b()) {
                this.activity.adMobInterstitial.c();
            }
            // The timestamp is saved even when no ad was ready, so the cooldown restarts either
            // way.
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
