/*
 * Shows the Facebook interstitial of a HiddenImagesActivity as soon as it loads, but only when
 * remote config allows it and enough time has passed since the last recorded show.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class HiddenImagesFbInterstitialListener extends AbstractAdListener {

    final HiddenImagesActivity activity;

    HiddenImagesFbInterstitialListener(HiddenImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);

        // duration_al is parsed as milliseconds on every load, and a non-numeric value throws
        // NumberFormatException. Example: the last show was 90000 ms ago and duration_al is 60000,
        // so the ad shows and the time is saved even if the ad was not ready.
        if (activity.remoteConfig.getString("show_al").equals("true") && System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity) > Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
            if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
                activity.interstitialAd.show();
            }
            AppPreferences.saveAdsShowedTime(activity.activity, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
