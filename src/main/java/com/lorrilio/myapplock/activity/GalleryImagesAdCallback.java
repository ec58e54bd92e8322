package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.b_2;

/**
 * GONE on failure collapses the space; VISIBLE once the ad loads.
 */
class GalleryImagesAdCallback extends b_2 {
    final GalleryImagesActivity activity;

    GalleryImagesAdCallback(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void a(int i) {
        super.a(i);
        this.activity.galleryBinding.adContainer.setVisibility(View.GONE);
    }

    public void d() {
        super.d();
        this.activity.galleryBinding.adContainer.setVisibility(View.VISIBLE);
    }
}
