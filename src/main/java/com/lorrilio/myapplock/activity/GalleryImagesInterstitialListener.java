/*
 * On load, shows the gallery's Audience Network interstitial if remote config enables it and the
 * cooldown stored in AppPreferences has run out, then resets that cooldown.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

class GalleryImagesInterstitialListener extends AbstractAdListener {
    final GalleryImagesActivity activity;

    GalleryImagesInterstitialListener(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // Long.parseLong throws NumberFormatException if duration_al is not a whole number; the
        // gap must be strictly larger, so an equal gap skips the ad.
        if (this.activity.remoteConfig.getString("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.getString("duration_al"))) {
            InterstitialAd interstitialAd = this.activity.fbInterstitialAd;
            // Checks the activity's field, not the ad passed to this callback.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                this.activity.fbInterstitialAd.show();
            }
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
