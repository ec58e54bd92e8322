/*
 * Keeps the vault screen's tab state in step with its ViewPager; only page selection is acted on,
 * while scroll position and scroll state events are ignored.
 */
package com.lorrilio.myapplock.activity;

import androidx.viewpager.widget.ViewPager;

class VaultPageChangeListener implements ViewPager.OnPageChangeListener {
    final VaultActivity activity;

    VaultPageChangeListener(final VaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Saves the newly selected page and recolours the tabs for it.
        activity.currentTab = position;
        activity.updateTabColors(position);
    }
}
