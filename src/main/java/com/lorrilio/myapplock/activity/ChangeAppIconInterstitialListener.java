/*
 * Gates the change-icon screen's Facebook interstitial. On load, it is shown only if show_al is
 * "true" and more than duration_al milliseconds separate now from the last-shown time stored in
 * AppPreferences.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class ChangeAppIconInterstitialListener extends AbstractAdListener {
    final ChangeAppIconActivity activity;

    ChangeAppIconInterstitialListener(ChangeAppIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (activity.remoteConfig.getString("show_al").equals("true")) {
            // Example: interval 30000 ms, last shown 10 s ago: 10000 is not > 30000, so nothing is
            // shown or saved.
            if (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity) > Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
                if (activity.fbInterstitialAd != null && activity.fbInterstitialAd.isAdLoaded()) {
                    activity.fbInterstitialAd.show();
                }
                AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
            }
        }
    }
}
