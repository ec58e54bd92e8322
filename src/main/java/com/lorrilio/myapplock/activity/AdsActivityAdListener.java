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
    public void a() {
        super.a();
        // A new ad is preloaded only while failed attempts stay under the limit.
        if (AppConstants.failedAttempts < AppConstants.attemptLimit) {
            activity.getMyApplication().loadAd();
        }
        // The lock flag is cleared before closing the host, so its screen ends unlocked.
        AppConstants.isLocked = false;
        activity.host.finish();

    }
}
