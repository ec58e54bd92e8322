package com.lorrilio.myapplock.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Toggles the scroll-to-top button by position as the grid scrolls.
 */
class GalleryImagesScrollListener extends RecyclerView.n {
    final GalleryImagesActivity activity;
    final GridLayoutManager manager;

    GalleryImagesScrollListener(GalleryImagesActivity galleryImagesActivity, GridLayoutManager gridLayoutManager) {
        this.activity = galleryImagesActivity;
        this.manager = gridLayoutManager;
    }

    public void a(RecyclerView recyclerView, int i, int i2) {
        super.a(recyclerView, i, i2);
        // The threshold is strict: past item 10 the button shows, otherwise it hides.
        if (this.manager.G() > 10) {
            this.activity.albumDialogBinding.scrollTopFab.d();
        } else {
            this.activity.albumDialogBinding.scrollTopFab.b();
        }
    }
}
