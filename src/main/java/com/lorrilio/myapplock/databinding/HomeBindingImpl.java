/*
 * Binds activity_dashboard: mapBindings resolves the root and eleven id views into a twelve-slot
 * array. The private constructor passes slots 1 to 11 in order to the parent, casting slot 1 to
 * AdView and keeping the rest as plain Views. The layout has no expressions, so the dirty flag
 * only records whether a rebind is pending.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for activity_dashboard: the root is slot 0 and the id views follow.
 */
public class HomeBindingImpl extends HomeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 11 in the same order as the parent's parameters. A new view
        // needs its slot here, a larger count in mapBindings and its own cast in the constructor.
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.ll_apps, 2);
        sViewsWithIds.put(R.id.ll_balert, 3);
        sViewsWithIds.put(R.id.ll_fake_icon, 4);
        sViewsWithIds.put(R.id.ll_notes, 5);
        sViewsWithIds.put(R.id.ll_settings, 6);
        sViewsWithIds.put(R.id.ll_vault, 7);
        sViewsWithIds.put(R.id.rate_us_icon, 8);
        sViewsWithIds.put(R.id.remove_ads_card, 9);
        sViewsWithIds.put(R.id.share_app_icon, 10);
        sViewsWithIds.put(R.id.theme_card, 11);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AdView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's plain tag after mapBindings has matched it; setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so the flag set
        // here stays visible until that pass runs.
        requestRebind();
    }
}
