/*
 * Shows the gallery activity's dialog interstitial from Audience Network when it loads, gated by
 * the remote config switch and the shared show-time cooldown, and then records the current time.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

class GalleryImagesShowInterstitialListener extends AbstractAdListener {
    final GalleryImagesActivity activity;

    GalleryImagesShowInterstitialListener(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // Passes only when show_al is exactly "true" (case-sensitive) and now minus the stored
        // time exceeds duration_al milliseconds.
        if (this.activity.remoteConfig.getString("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.getString("duration_al"))) {
            InterstitialAd interstitialAd = this.activity.fbInterstitialAdDialog;
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                this.activity.fbInterstitialAdDialog.show();
            }
            // Every interstitial listener here reads this same stored time, so one show delays
            // them all.
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
