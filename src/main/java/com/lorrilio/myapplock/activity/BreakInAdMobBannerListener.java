package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner listener for BreakInAlertActivity. It hides the view when loading fails and shows
 * it again in onAdLoaded().
 */
class BreakInAdMobBannerListener extends AdListener {
    final BreakInAlertActivity activity;

    BreakInAdMobBannerListener(BreakInAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.binding.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.binding.adView.setVisibility(View.VISIBLE);
    }

}
