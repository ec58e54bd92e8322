/*
 * Shows or hides the album dialog's floating button as its grid scrolls, keyed on the first
 * visible item's index.
 */
package com.lorrilio.myapplock.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class GalleryImagesScrollListener extends RecyclerView.OnScrollListener {
    final GalleryImagesActivity activity;
    final GridLayoutManager manager;

    GalleryImagesScrollListener(GalleryImagesActivity galleryImagesActivity, GridLayoutManager gridLayoutManager) {
        this.activity = galleryImagesActivity;
        this.manager = gridLayoutManager;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // An index above 10 shows the button; in a grid this counts items, not rows, so with three
        // columns index 11 sits in the fourth row.
        if (this.manager.findFirstVisibleItemPosition() > 10) {
            this.activity.albumDialogBinding.fab.show();
        } else {
            this.activity.albumDialogBinding.fab.hide();
        }
    }
}
