package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.b_2;

/**
 * Keeps the theme screen's AdMob banner visible only while an ad is loaded.
 */
class ThemeAdListener extends b_2 {
    private final ThemeActivity activity;

    ThemeAdListener(ThemeActivity thisActivity) {
        activity = thisActivity;
    }

    @Override
    public void a(int i) {
        super.a(i);
        // Hides the banner when loading fails, so no empty space is left.
        activity.binding.adView.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        super.d();
        activity.binding.adView.setVisibility(View.VISIBLE);

    }
}
