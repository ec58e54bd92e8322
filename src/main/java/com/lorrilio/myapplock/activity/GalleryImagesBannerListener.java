/*
 * Reveals the given layout once its Audience Network ad loads; failures leave the layout's
 * visibility as it was.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class GalleryImagesBannerListener extends AbstractAdListener {
    final GalleryImagesActivity activity;
    final LinearLayout layout;

    GalleryImagesBannerListener(GalleryImagesActivity galleryImagesActivity, LinearLayout linearLayout) {
        this.activity = galleryImagesActivity;
        this.layout = linearLayout;
    }

    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // Nothing here hides the layout, so its starting visibility is what remains when the ad
        // fails.
        this.layout.setVisibility(View.VISIBLE);
    }
}
