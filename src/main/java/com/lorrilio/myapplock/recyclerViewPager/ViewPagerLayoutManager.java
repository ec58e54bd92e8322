package com.lorrilio.myapplock.recyclerViewPager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout for full-size pages: once attached, a PagerSnapHelper settles every scroll or
 * fling on exactly one page.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attaching here ties the snap helper to whichever RecyclerView uses this manager.
        // Attaching again to the same view does nothing.
        snapHelper.attachToRecyclerView(view);
    }
}
