/*
 * Shows the gallery screen's floating button once the list has scrolled past its first ten rows
 * and hides it otherwise, checking again on every scroll event.
 */
package com.lorrilio.myapplock.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class GalleryVideosAlbumListScrollListener extends RecyclerView.OnScrollListener {
    final GalleryVideosActivity activity;
    final LinearLayoutManager layoutManager;

    GalleryVideosAlbumListScrollListener(GalleryVideosActivity galleryVideosActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = galleryVideosActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The first visible position must be 11 or more; at exactly 10 the button stays hidden.
        if (this.layoutManager.findFirstVisibleItemPosition() > 10) {
            this.activity.galleryBinding.fab.show();
        } else {
            this.activity.galleryBinding.fab.hide();
        }
    }
}
