/*
 * Handles an AdMob interstitial finishing loading for HiddenImagesActivity: the ad is shown only
 * when remote config enables it and enough time has passed since the last recorded show, and then
 * the show time is stored.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;

class HiddenImagesAdMobInterstitialListener extends AdListener {

    final HiddenImagesActivity activity;

    HiddenImagesAdMobInterstitialListener(HiddenImagesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
         // Both config values are read as strings: show_al must equal exactly "true", and
         // duration_al is parsed as milliseconds, so a non-numeric value throws
         // NumberFormatException.
         if (activity.remoteConfig.getString("show_al").equals("true") &&
                (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity)) > Long.parseLong(activity.remoteConfig.getString("duration_al"))){
             // Show Google Interstitial Ad
             if (activity.interstitialAdMob != null && activity.interstitialAdMob.isLoaded()) {
                 activity.interstitialAdMob.show();
             }
             // The timestamp is saved inside the time check even when the ad was not loaded, which
             // restarts the waiting period.
             AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
        }

    }
}
