/*
 * Handles the close of an AdMob interstitial shown for AdsActivity. It asks the application to
 * load the next interstitial, clears the shared isAdShowing flag and finishes the activity's host.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.config.AppConstants;
import com.google.android.gms.ads.AdListener;

class AdsAdMobClosedListener extends AdListener {

    final AdsActivity activity;

    AdsAdMobClosedListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        // The application is notified only while adsShownToday is below dailyAdLimit.
        if (AppConstants.adsShownToday < AppConstants.dailyAdLimit) {
          activity.getMyApplication().loadInterstitialAd();
        }
        AppConstants.isAdShowing = false;
        activity.host.finish();
    }
}
