/*
 * Facebook ads banner listener for BreakInAlertActivity that makes the given container layout
 * visible once a banner loads; nothing here hides it again, so the layout keeps its earlier
 * visibility until a load succeeds.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class BreakInFbBannerListener extends AbstractAdListener {
    final BreakInAlertActivity activity;
    final LinearLayout layout;

    BreakInFbBannerListener(BreakInAlertActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        layout.setVisibility(View.VISIBLE);
    }
}
