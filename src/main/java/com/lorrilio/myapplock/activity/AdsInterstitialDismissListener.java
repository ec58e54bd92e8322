package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.config.AppConstants;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Same dismissal handling as the other interstitial listeners: notify under the attempt limit,
 * unlock, then finish.
 */
class AdsInterstitialDismissListener extends AbstractAdListener {

    final AdsActivity activity;

    AdsInterstitialDismissListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);

        // When adsShownToday has reached dailyAdLimit, the application callback is skipped but
        // the unlock still happens.
        if (AppConstants.adsShownToday < AppConstants.dailyAdLimit) {
          activity.getMyApplication().loadInterstitialAd();
        }
        AppConstants.isAdShowing = false;
        activity.host.finish();
    }
}
