/*
 * On load, the notes screen's Audience Network interstitial is shown only when show_al is "true"
 * and the stored show time is older than duration_al milliseconds; the time is then refreshed.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

class PrivacyNotesInterstitialListener extends AbstractAdListener {
    final PrivacyNotesActivity activity;

    PrivacyNotesInterstitialListener(PrivacyNotesActivity privacyNotesActivity) {
        this.activity = privacyNotesActivity;
    }

    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // Both config values are read on each load, so changed values take effect on the next
        // load.
        if (this.activity.remoteConfig.getString("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.getString("duration_al"))) {
            InterstitialAd interstitialAd = this.activity.fbInterstitial;
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                this.activity.fbInterstitial.show();
            }
            // Saved even if fbInterstitial was not ready.
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
