package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.h;

class GalleryImagesTimedInterstitial extends b_2 {
    final GalleryImagesActivity activity;

    GalleryImagesTimedInterstitial(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void d() {
        super.d();
        // Shares the cooldown with all other screens' interstitials.
        if (this.activity.remoteConfig.a("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.a("duration_al"))) {
            h hVar = this.activity.adMobInterstitial;
            if (hVar != null && hVar.b()) {
                this.activity.adMobInterstitial.c();
            }
            // Cooldown restarts whether or not the ad was shown.
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
