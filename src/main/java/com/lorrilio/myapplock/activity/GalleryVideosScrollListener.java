/*
 * Drives the floating button in the video gallery's album dialog from grid scroll position:
 * visible once the first visible item index passes 10, hidden otherwise.
 */
package com.lorrilio.myapplock.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class GalleryVideosScrollListener extends RecyclerView.OnScrollListener {
    final GalleryVideosActivity activity;
    final GridLayoutManager manager;

    GalleryVideosScrollListener(GalleryVideosActivity galleryVideosActivity, GridLayoutManager gridLayoutManager) {
        this.activity = galleryVideosActivity;
        this.manager = gridLayoutManager;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // show or hide is called on every scroll event, even tiny moves; index 10 or NO_POSITION
        // keeps the button hidden.
        if (this.manager.findFirstVisibleItemPosition() > 10) {
            this.activity.albumDialogBinding.fab.show();
        } else {
            this.activity.albumDialogBinding.fab.hide();
        }
    }
}
