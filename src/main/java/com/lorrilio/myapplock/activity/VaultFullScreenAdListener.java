/*
 * As soon as a full-screen ad loads, this listener decides whether to show it. It requires the
 * remote "show_al" value to be exactly "true" and more than "duration_al" milliseconds to have
 * passed since the last stored show time.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;

// inner class for full screen ad listener
class VaultFullScreenAdListener extends AdListener {

    final VaultActivity activity;

    VaultFullScreenAdListener(VaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // For example, with duration_al "60000" and a last show 30 s ago, nothing is shown. A
        // non-numeric duration makes parseLong throw.
        if (activity.remoteConfig.getString("show_al").equals("true") &&
                (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity)) >
                        Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
            if (activity.adMobInterstitial != null && activity.adMobInterstitial.isLoaded()) {
                activity.adMobInterstitial.show();
            }
            // The timestamp is saved once the conditions pass, even if the interstitial was not
            // ready to show.
            AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
        }
    }
}
