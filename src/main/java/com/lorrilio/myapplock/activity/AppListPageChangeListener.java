package com.lorrilio.myapplock.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards page selection to AppListActivity so the tab colours follow the visible page; scroll
 * and state events are ignored.
 */
class AppListPageChangeListener implements ViewPager.f_2 {

    final AppListActivity activity;

    AppListPageChangeListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int position) {
        activity.updateTabColors(position);
    }

    @Override
    public void a(int state) {
    }
}
