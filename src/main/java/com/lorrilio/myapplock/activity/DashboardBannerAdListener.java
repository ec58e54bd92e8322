/*
 * Unhides the layout that holds the dashboard's Facebook banner once an ad has loaded. Errors
 * leave the layout's visibility unchanged.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class DashboardBannerAdListener extends AbstractAdListener {
    final DashboardActivity activity;
    final LinearLayout layout;

    DashboardBannerAdListener(DashboardActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        layout.setVisibility(View.VISIBLE);
    }
}
