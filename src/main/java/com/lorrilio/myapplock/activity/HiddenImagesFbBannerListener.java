/*
 * Reveals the given container once the Facebook banner loads. No error callback is overridden, so
 * after a failed load the container keeps whatever visibility it already had.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class HiddenImagesFbBannerListener extends AbstractAdListener {

    final HiddenImagesActivity activity;
    final LinearLayout container;

    HiddenImagesFbBannerListener(HiddenImagesActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        container.setVisibility(View.VISIBLE);
    }
}
