/*
 * Shows the theme screen's AdMob banner when an ad loads and sets it to GONE when loading fails,
 * so no empty space is left.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class ThemeAdListener extends AdListener {
    private final ThemeActivity activity;

    ThemeAdListener(ThemeActivity themeActivity) {
        activity = themeActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.binding.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.binding.adView.setVisibility(View.VISIBLE);

    }
}
