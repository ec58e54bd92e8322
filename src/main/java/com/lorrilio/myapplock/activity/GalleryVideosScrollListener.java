package com.lorrilio.myapplock.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same over-10 rule for the videos grid, driving the album dialog button.
 */
class GalleryVideosScrollListener extends RecyclerView.n {
    final GalleryVideosActivity activity;
    final GridLayoutManager manager;

    GalleryVideosScrollListener(GalleryVideosActivity galleryVideosActivity, GridLayoutManager gridLayoutManager) {
        this.activity = galleryVideosActivity;
        this.manager = gridLayoutManager;
    }

    public void a(RecyclerView recyclerView, int i, int i2) {
        super.a(recyclerView, i, i2);
        if (this.manager.G() > 10) {
            this.activity.albumDialogBinding.scrollTopFab.d();
        } else {
            this.activity.albumDialogBinding.scrollTopFab.b();
        }
    }
}
