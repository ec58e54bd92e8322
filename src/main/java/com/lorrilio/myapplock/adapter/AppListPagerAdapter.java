/*
 * Supplies a ViewPager with two fragment pages: an app list at position 0 and a locked-apps list
 * at position 1. The page count comes from the title list passed in. instantiateItem records each
 * fragment the base class creates or restores in a map of weak references keyed by position, and
 * destroyItem removes it. getCachedFragment then returns the live page at a position, or null once
 * that page is destroyed or collected.
 */
package com.lorrilio.myapplock.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrilio.myapplock.fragment.AppListFragment;
import com.lorrilio.myapplock.fragment.LockedAppsFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AppListPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Weak references let a destroyed page be garbage-collected even if its entry somehow remains,
     * so a cached lookup can yield null and callers must check for it.
     */
    private final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();
    private ArrayList<String> titleList;

    public AppListPagerAdapter(FragmentManager fragmentManager, ArrayList<String> arrayList) {
        super(fragmentManager);
        titleList = arrayList;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment restored from saved state rather than one made by
        // getItem, so the reference is recorded here instead of in getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 map to pages; any higher position gets null.
        switch (position) {
            case 0:
                return new AppListFragment();
            case 1:
                return new LockedAppsFragment();
            default:
                return null;
        }
    }

    public Fragment getCachedFragment(int position) {
        WeakReference<Fragment> ref = fragmentRefs.get(position);
        return ref != null ? ref.get() : null;
    }
}
