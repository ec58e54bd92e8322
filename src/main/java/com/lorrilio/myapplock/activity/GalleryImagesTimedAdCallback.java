package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.h;

class GalleryImagesTimedAdCallback extends b_2 {
    final GalleryImagesActivity activity;

    GalleryImagesTimedAdCallback(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void d() {
        super.d();
        // Same gate, but it shows the dialog interstitial rather than the main one.
        if (this.activity.remoteConfig.a("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.a("duration_al"))) {
            h hVar = this.activity.adMobInterstitialDialog;
            if (hVar != null && hVar.b()) {
                this.activity.adMobInterstitialDialog.c();
            }
            // Restarts the shared cooldown even if nothing was shown.
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
