package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.config.AppConstants;
import com.google.android.gms.ads.AdListener;

/**
 * Listener for when an AdMob interstitial is closed: it clears the lock flag and finishes the host
 * screen.
 */
class AdsAdMobClosedListener extends AdListener {

    final AdsActivity activity;

    AdsAdMobClosedListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        // The application is notified only while failed attempts are below attemptLimit.
        if (AppConstants.failedAttempts < AppConstants.attemptLimit) {
          activity.getMyApplication().loadInterstitialAd();
        }
        AppConstants.isLocked = false;
        activity.host.finish();
    }
}
