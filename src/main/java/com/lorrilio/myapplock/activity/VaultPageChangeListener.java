package com.lorrilio.myapplock.activity;

import androidx.viewpager.widget.ViewPager;

class VaultPageChangeListener implements ViewPager.OnPageChangeListener {
    final VaultActivity activity;

    VaultPageChangeListener(final VaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Saves the newly selected page and recolours the tabs for it.
        activity.currentTab = i;
        activity.updateTabColors(i);
    }
}
