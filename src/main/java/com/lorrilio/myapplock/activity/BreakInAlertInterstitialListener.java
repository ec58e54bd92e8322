/*
 * Facebook-SDK counterpart of the AdMob listener for the break-in alert screen. Once the
 * interstitial loads, it is shown only if show_al is "true" and more than duration_al milliseconds
 * have passed since the last-shown time stored in AppPreferences.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class BreakInAlertInterstitialListener extends AbstractAdListener {
    final BreakInAlertActivity activity;

    BreakInAlertInterstitialListener(BreakInAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (activity.remoteConfig.getString("show_al").equals("true")) {
            if (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity) > Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
                if (activity.fbInterstitialAd != null && activity.fbInterstitialAd.isAdLoaded()) {
                    activity.fbInterstitialAd.show();
                }
                // Saved even when show() was skipped, so the interval restarts from now.
                AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
            }
        }
    }
}
