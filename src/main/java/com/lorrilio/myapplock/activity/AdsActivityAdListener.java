/*
 * When an interstitial ad is closed, this listener loads another one if today's shown count is
 * still under the daily limit, clears the shared isAdShowing flag and finishes activity.host.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.config.AppConstants;
import com.google.android.gms.ads.AdListener;

// for closing ad listener
class AdsActivityAdListener extends AdListener {

    final AdsActivity activity;

    AdsActivityAdListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // The comparison is strictly less-than, so with a limit of 3 a reload follows counts 0, 1
        // and 2 but not 3.
        if (AppConstants.adsShownToday < AppConstants.dailyAdLimit) {
            activity.getMyApplication().loadInterstitialAd();
        }
        AppConstants.isAdShowing = false;
        activity.host.finish();

    }
}
