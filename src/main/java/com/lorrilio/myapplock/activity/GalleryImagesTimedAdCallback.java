/*
 * AdMob counterpart for the gallery's dialog interstitial: on load it shows the ad only if remote
 * config allows it and the cooldown has passed, then restamps the time.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class GalleryImagesTimedAdCallback extends AdListener {
    final GalleryImagesActivity activity;

    GalleryImagesTimedAdCallback(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // With a non-negative duration_al, a stored time later than now gives a negative gap and
        // the ad is skipped.
        if (this.activity.remoteConfig.getString("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.getString("duration_al"))) {
            InterstitialAd interstitialAd = this.activity.adMobInterstitialDialog;
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                this.activity.adMobInterstitialDialog.show();
            }
            // Runs even if the ad is not ready.
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
