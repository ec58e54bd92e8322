package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.b_2;

/**
 * Toggles the banner view by result: hidden on error, shown once loaded.
 */
class HiddenVideosBannerListener extends b_2 {
    final HiddenVideosActivity activity;

    HiddenVideosBannerListener(HiddenVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        // Collapsing with GONE frees the banner's space when the request fails.
        activity.binding.adView.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        super.d();
        activity.binding.adView.setVisibility(View.VISIBLE);
    }
}
