package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner listener for AppListActivity. It hides the view when loading fails and shows it
 * again in onAdLoaded().
 */
class AppListAdMobBannerListener extends AdListener {
    final AppListActivity activity;

    AppListAdMobBannerListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.binding.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // A later successful load brings the view back.
        activity.binding.adView.setVisibility(View.VISIBLE);
    }

}
