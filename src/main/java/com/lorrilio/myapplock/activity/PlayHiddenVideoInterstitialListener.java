/*
 * When the video player's Audience Network interstitial loads, shows it if show_al is "true" and
 * the shared cooldown has run out, then stores the current time as the last show.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

class PlayHiddenVideoInterstitialListener extends AbstractAdListener {
    final PlayHiddenVideoActivity activity;

    PlayHiddenVideoInterstitialListener(PlayHiddenVideoActivity playHiddenVideoActivity) {
        this.activity = playHiddenVideoActivity;
    }

    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // The gap is compared with >, so a gap exactly equal to duration_al still skips the ad.
        if (this.activity.remoteConfig.getString("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.getString("duration_al"))) {
            InterstitialAd interstitialAd = this.activity.facebookInterstitial;
            // The null and isAdLoaded checks keep show from being called on a missing or
            // unfinished ad.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                this.activity.facebookInterstitial.show();
            }
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
