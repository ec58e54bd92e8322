/*
 * Makes the passed-in layout visible when the Audience Network ad finishes loading; no other ad
 * event is handled.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class GalleryImagesBannerLoadListener extends AbstractAdListener {
    final GalleryImagesActivity activity;
    final LinearLayout layout;

    GalleryImagesBannerLoadListener(GalleryImagesActivity galleryImagesActivity, LinearLayout linearLayout) {
        this.activity = galleryImagesActivity;
        this.layout = linearLayout;
    }

    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // Errors fall through to the base class, leaving the layout in whatever visibility it was
        // given.
        this.layout.setVisibility(View.VISIBLE);
    }
}
