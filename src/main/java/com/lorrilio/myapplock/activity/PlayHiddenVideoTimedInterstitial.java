/*
 * AdMob version of the video player's timed interstitial: on load, shows the ad when remote config
 * allows it and duration_al milliseconds have passed since the last stored show.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class PlayHiddenVideoTimedInterstitial extends AdListener {
    final PlayHiddenVideoActivity activity;

    PlayHiddenVideoTimedInterstitial(PlayHiddenVideoActivity playHiddenVideoActivity) {
        this.activity = playHiddenVideoActivity;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // Because && short-circuits, duration_al is parsed only when show_al is "true"; an
        // unparsable value then makes Long.parseLong throw NumberFormatException out of this
        // callback.
        if (this.activity.remoteConfig.getString("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(this.activity.activity) > Long.parseLong(this.activity.remoteConfig.getString("duration_al"))) {
            InterstitialAd interstitialAd = this.activity.adMobInterstitial;
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                this.activity.adMobInterstitial.show();
            }
            AppPreferences.saveAdsShowedTime(this.activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
