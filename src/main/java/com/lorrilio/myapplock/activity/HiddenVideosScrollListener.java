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
     * Runs on every scroll step. It shows the fab when manager.findFirstVisibleItemPosition()
     * exceeds 10, and a value of exactly 10 takes the else branch.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (manager.findFirstVisibleItemPosition() > 10) {
            activity.binding.fab.show();
        } else {
            activity.binding.fab.hide();
        }
    }
}
