package com.lorrilio.myapplock.activity;

import androidx.viewpager.widget.ViewPager;

class VaultPageChangeListener implements ViewPager.OnPageChangeListener {
    final VaultActivity activity;

    VaultPageChangeListener(final VaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void b(int i) {
        // Saves the newly selected page and refreshes the counts shown for it.
        activity.d = i;
        activity.updateCounts(i);
    }
}
