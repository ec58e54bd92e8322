package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.b_2;

/**
 * Drives the album dialog's ad container, not the main gallery one.
 */
class GalleryImagesVisibilityAdCallback extends b_2 {
    final GalleryImagesActivity activity;

    GalleryImagesVisibilityAdCallback(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void a(int i) {
        super.a(i);
        this.activity.albumDialogBinding.adContainer.setVisibility(View.GONE);
    }

    public void d() {
        super.d();
        this.activity.albumDialogBinding.adContainer.setVisibility(View.VISIBLE);
    }
}
