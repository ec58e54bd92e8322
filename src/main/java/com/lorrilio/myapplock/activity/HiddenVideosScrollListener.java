package com.lorrilio.myapplock.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class HiddenVideosScrollListener extends RecyclerView.OnScrollListener {
    final HiddenVideosActivity activity;
    final GridLayoutManager manager;

    HiddenVideosScrollListener(HiddenVideosActivity activity, GridLayoutManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    /**
     * Runs on every scroll step. It switches the toolbar when manager.G() exceeds 10, and a value
     * of exactly 10 takes the else branch.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (manager.G() > 10) {
            activity.binding.toolbarLayout.d();
        } else {
            activity.binding.toolbarLayout.b();
        }
    }
}
