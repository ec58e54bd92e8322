/*
 * Shows the activity's floating button once the grid has scrolled well away from the top and hides
 * it near the top, re-checking the first visible position on every scroll event.
 */
package com.lorrilio.myapplock.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// for scroll listener i.e. scrolling to the top
class HiddenImagesScrollListener extends RecyclerView.OnScrollListener {

    final HiddenImagesActivity activity;
    final GridLayoutManager layoutManager;

    HiddenImagesScrollListener(HiddenImagesActivity activity, GridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Positions 0 to 10 hide the button and position 11 shows it. An empty grid reports
        // NO_POSITION (-1), which also hides it.
        if (layoutManager.findFirstVisibleItemPosition() > 10) {
            activity.binding.fab.show();
        } else {
            activity.binding.fab.hide();
        }
    }
}
