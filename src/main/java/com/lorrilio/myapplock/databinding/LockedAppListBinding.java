/*
 * Fills ItemListBinding from an inflated list layout. mapBindings puts the root in slot 0 and the
 * empty view, progress bar and RecyclerView in slots 1 to 3, which the private constructor casts
 * and hands to the superclass. The root is kept privately because the superclass has no field for
 * it. Binding work consists only of setting and clearing a dirty flag.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for fragment_locked_app_list: the root is slot 0 and the id views follow.
 */
public class LockedAppListBinding extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which superclass field each view lands in; for example,
        // recycler_view at 3 becomes recyclerView.
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * Holds the root from slot 0. Unlike the id views, it is not exposed.
     */
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public LockedAppListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LockedAppListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (RecyclerView) bindings[3]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass is scheduled without the
        // caller asking.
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
        requestRebind();
    }
}
