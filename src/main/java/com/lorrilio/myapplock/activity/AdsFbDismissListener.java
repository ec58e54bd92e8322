/*
 * Runs when a Facebook interstitial is dismissed. It requests the next interstitial from the
 * application while adsShownToday is below dailyAdLimit, then clears isAdShowing and finishes the
 * AdsActivity host, so the host closes even at the limit.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.config.AppConstants;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class AdsFbDismissListener extends AbstractAdListener {

    final AdsActivity activity;

    AdsFbDismissListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);

        if (AppConstants.adsShownToday < AppConstants.dailyAdLimit) {
            activity.getMyApplication().loadInterstitialAd();
        }
        AppConstants.isAdShowing = false;
        activity.host.finish();
    }
}
