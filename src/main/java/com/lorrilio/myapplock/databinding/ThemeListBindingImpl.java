/*
 * Builds the theme screen binding. mapBindings inflates the toolbar include into slot 1 and puts
 * the ad view and the list in slots 2 and 3, with the root at 0. As in the settings binding, a
 * pass clears this binding's own flag and then runs the toolbar's pass, and pending work is
 * reported if either side has any.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for activity_theme: the root is slot 0, the included toolbar slot 1
 * and the id views follow.
 */
public class ThemeListBindingImpl extends ThemeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 slots hold the root, the toolbar include and the two id views; this must equal the
        // size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 2);
        sViewsWithIds.put(R.id.rcv_theme_list, 3);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public ThemeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThemeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed last because toolbarLayout is the last superclass parameter.
        super(bindingComponent, root, 1
                , (AdView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ToolbarBindingBase) bindings[1]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar before requestRebind, so the toolbar is already marked dirty
        // when the pass is scheduled.
        toolbarLayout.invalidateAll();
        requestRebind();
    }
}
