/*
 * Binds row_layout_all_app_list: mapBindings finds the root and five id views in a six-slot array,
 * and the private constructor hands slots 1 to 5 to the parent. The layout has no expressions, so
 * the dirty flag only tracks whether a rebind is pending.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for row_layout_all_app_list: the root is slot 0 and the id views follow.
 */
public class AppItemBindingImpl extends AppListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.item_layout, 3);
        sViewsWithIds.put(R.id.lock_icon_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
    }

    private final View mboundView0;
    /**
     * Holds all bits set until invalidateAll replaces it with 1; either value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public AppItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the title at
        // slot 5 comes first and the divider at slot 1 comes last. Swapping two casts of the same
        // type would bind the wrong view without any error.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (View) bindings[1]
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
