/*
 * Makes the banner container visible once the Facebook banner has loaded; only onAdLoaded is
 * overridden, so a failed load leaves the container as it was.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class GalleryVideosFacebookBannerListener extends AbstractAdListener {
    final GalleryVideosActivity activity;
    final LinearLayout container;

    GalleryVideosFacebookBannerListener(GalleryVideosActivity galleryVideosActivity, LinearLayout linearLayout) {
        this.activity = galleryVideosActivity;
        this.container = linearLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        this.container.setVisibility(View.VISIBLE);
    }
}
