/*
 * Shows the gallery's AdMob interstitial as soon as it loads, provided show_al is on and
 * duration_al milliseconds have passed since the last recorded ad.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class GalleryImagesTimedInterstitial extends AdListener {
    final GalleryImagesActivity activity;

    GalleryImagesTimedInterstitial(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // Example: stamp at 1,000,000 and duration_al 30000; a load at 1,020,000 gives 20000 and
        // skips, a load at 1,040,000 gives 40000 and shows.
        if (this.activity.remoteConfig.getString("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.getString("duration_al"))) {
            InterstitialAd interstitialAd = this.activity.adMobInterstitial;
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                this.activity.adMobInterstitial.show();
            }
            // Saving here restarts the cooldown for every interstitial that reads the same
            // preference.
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
