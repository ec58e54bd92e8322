/*
 * When the interstitial ad loads, this listener shows it only if the remote "show_al" value is
 * exactly "true". More than "duration_al" milliseconds must also have passed since the stored show
 * time.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

// inner class for interstitial ad listener
class VaultInterstitialAdListener extends AbstractAdListener {

    final VaultActivity activity;

    VaultInterstitialAdListener(VaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // The comparison is case-sensitive, so "True" disables showing. With duration_al "60000"
        // and a last show 90 s ago, the ad is shown.
        if (activity.remoteConfig.getString("show_al").equals("true") &&
                (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity)) >
                        Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
            if (activity.fbInterstitialAd != null && activity.fbInterstitialAd.isAdLoaded()) {
                activity.fbInterstitialAd.show();
            }
            // The time is recorded once the conditions pass, even if the ad was not loaded, so the
            // next attempt waits a full duration again.
            AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
        }
    }
}
