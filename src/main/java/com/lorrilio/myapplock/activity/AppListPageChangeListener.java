/*
 * Forwards each page selection in a ViewPager to the owning AppListActivity so it can recolour its
 * tabs for the new position; scroll progress and scroll-state changes are ignored.
 */
package com.lorrilio.myapplock.activity;

import androidx.viewpager.widget.ViewPager;

class AppListPageChangeListener implements ViewPager.OnPageChangeListener {

    final AppListActivity activity;

    AppListPageChangeListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateTabColors(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
