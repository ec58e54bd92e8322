/*
 * Shows the edit-note AdMob interstitial on load when remote config enables it and the shared
 * cooldown has elapsed, then stamps the show time.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class EditNoteInterstitialCallback extends AdListener {
    final EditNoteActivity activity;

    EditNoteInterstitialCallback(EditNoteActivity editNoteActivity) {
        this.activity = editNoteActivity;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // Elapsed time must strictly exceed duration_al; with duration_al 60000, a gap of 50000 ms
        // since the last stamp skips the ad and a gap of 70000 shows it.
        if (this.activity.remoteConfig.getString("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.getString("duration_al"))) {
            InterstitialAd interstitialAd = this.activity.adMobInterstitial;
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                this.activity.adMobInterstitial.show();
            }
            // Stamped even when the ad is null or not loaded, which restarts the cooldown anyway.
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
