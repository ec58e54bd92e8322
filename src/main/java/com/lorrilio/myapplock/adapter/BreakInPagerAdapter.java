package com.lorrilio.myapplock.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import b.k.a.B;
import b.k.a.h;
import b.k.a.o;

import com.lorrilio.myapplock.fragment.AppListFragment;
import com.lorrilio.myapplock.fragment.LockedAppsFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Pager with two tabs: the app list at 0 and locked apps at 1. Its size comes from titleList, so
 * titleList should hold at most two entries.
 */
public class BreakInPagerAdapter extends B {
    /**
     * Weak references avoid keeping fragments alive after the fragment manager releases them.
     */
    private final SparseArray<WeakReference<h>> fragmentRefs = new SparseArray<>();
    private ArrayList<String> titleList;

    public BreakInPagerAdapter(o fragmentManager, ArrayList<String> arrayList) {
        super(fragmentManager);
        titleList = arrayList;
    }

    @Override
    public int a() {
        return titleList.size();
    }

    @Override
    public Object a(ViewGroup container, int position) {
        h fragment = (h) super.a(container, position);
        // The instantiated fragment is recorded so callers can reach the live one, which may be a
        // restored one rather than a fresh one.
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // The entry is dropped on destroy, so getCachedFragment returns null for pages that are
        // gone.
        fragmentRefs.remove(position);
        super.a(container, position, object);
    }

    @Override
    public h b(int position) {
        switch (position) {
            case 0:
                return new AppListFragment();
            case 1:
                return new LockedAppsFragment();
            default:
                return null;
        }
    }

    /**
     * Returns null when the page was never created, was destroyed, or has been collected.
     */
    public h getCachedFragment(int position) {
        WeakReference<h> ref = fragmentRefs.get(position);
        return ref != null ? ref.get() : null;
    }
}
