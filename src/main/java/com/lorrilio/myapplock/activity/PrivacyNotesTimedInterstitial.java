package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class PrivacyNotesTimedInterstitial extends AdListener {
    final PrivacyNotesActivity activity;

    PrivacyNotesTimedInterstitial(PrivacyNotesActivity privacyNotesActivity) {
        this.activity = privacyNotesActivity;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // Equal elapsed time and duration_al does not qualify; the comparison is strict.
        if (this.activity.remoteConfig.getString("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.getString("duration_al"))) {
            InterstitialAd interstitialAd = this.activity.adMobInterstitial;
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                this.activity.adMobInterstitial.show();
            }
            // Recorded even if the ad was not ready.
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
