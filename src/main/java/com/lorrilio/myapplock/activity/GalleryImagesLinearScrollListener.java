package com.lorrilio.myapplock.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same threshold rule as the grid version, for the linear gallery list.
 */
class GalleryImagesLinearScrollListener extends RecyclerView.n {
    final GalleryImagesActivity activity;
    final LinearLayoutManager manager;

    GalleryImagesLinearScrollListener(GalleryImagesActivity galleryImagesActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = galleryImagesActivity;
        this.manager = linearLayoutManager;
    }

    public void a(RecyclerView recyclerView, int i, int i2) {
        super.a(recyclerView, i, i2);
        // Checked on every scroll event, so the button tracks the position both ways.
        if (this.manager.G() > 10) {
            this.activity.galleryBinding.scrollTopButton.d();
        } else {
            this.activity.galleryBinding.scrollTopButton.b();
        }
    }
}
