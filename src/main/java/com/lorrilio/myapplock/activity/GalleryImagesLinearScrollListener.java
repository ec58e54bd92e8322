/*
 * Shows the gallery's floating button once a linear list is scrolled past its first eleven items
 * and hides it otherwise.
 */
package com.lorrilio.myapplock.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class GalleryImagesLinearScrollListener extends RecyclerView.OnScrollListener {
    final GalleryImagesActivity activity;
    final LinearLayoutManager manager;

    GalleryImagesLinearScrollListener(GalleryImagesActivity galleryImagesActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = galleryImagesActivity;
        this.manager = linearLayoutManager;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Checked on every scroll: first visible index 11 shows the button, 10 hides it; an empty
        // list reports NO_POSITION (-1) and hides it too.
        if (this.manager.findFirstVisibleItemPosition() > 10) {
            this.activity.galleryBinding.fab.show();
        } else {
            this.activity.galleryBinding.fab.hide();
        }
    }
}
