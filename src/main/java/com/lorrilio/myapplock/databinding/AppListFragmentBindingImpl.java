/*
 * Binds fragment_app_list: mapBindings finds the root and six id views in one seven-slot array,
 * and the private constructor casts slots 1 to 6 for the parent, which takes them in slot order.
 * The layout has no variables, so the rebind cycle only sets a pending flag in invalidateAll and
 * clears it in executeBindings.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for fragment_app_list: the root is slot 0 and the id views follow.
 */
public class AppListFragmentBindingImpl extends AppListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that the constructor reads back. Adding a view needs a new
        // slot here, a larger count in mapBindings and a new cast.
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.other_recycler, 2);
        sViewsWithIds.put(R.id.other_title_text, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.recommended_recycler, 5);
        sViewsWithIds.put(R.id.recommended_title_text, 6);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public AppListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[1]
                , (RecyclerView) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (RecyclerView) bindings[5]
                , (View) bindings[6]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Synchronised with invalidateAll and hasPendingBindings, which read and write the same
        // flag.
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
