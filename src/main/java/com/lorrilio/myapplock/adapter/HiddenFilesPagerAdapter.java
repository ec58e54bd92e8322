/*
 * Supplies a ViewPager with two fragment pages: hidden images at position 0 and hidden videos at
 * position 1. The page count comes from the given title list. instantiateItem stores each fragment
 * the base class creates or restores as a weak reference keyed by position, and destroyItem drops
 * that entry. getCachedFragment can then return the live page at a position, or null once it is
 * gone.
 */
package com.lorrilio.myapplock.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrilio.myapplock.fragment.ImagesFragment;
import com.lorrilio.myapplock.fragment.VideosFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HiddenFilesPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Weak references keep this map from holding a destroyed fragment in memory, so a lookup may
     * return null even while an entry exists.
     */
    private final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();
    private ArrayList<String> titles;

    public HiddenFilesPagerAdapter(FragmentManager fragmentManager, ArrayList<String> arrayList) {
        super(fragmentManager);
        titles = arrayList;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may hand back a fragment restored from saved state instead of calling
        // getItem, so the reference is taken here where both paths pass.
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
                return new ImagesFragment();
            case 1:
                return new VideosFragment();
            default:
                return null;
        }
    }

    public Fragment getCachedFragment(int position) {
        // Returns null both for a position never instantiated and for a fragment already
        // collected.
        WeakReference<Fragment> ref = fragmentRefs.get(position);
        return ref != null ? ref.get() : null;
    }

}
