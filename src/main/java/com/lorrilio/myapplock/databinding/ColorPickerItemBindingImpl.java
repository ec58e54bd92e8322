/*
 * Builds the colour picker item binding. mapBindings fills a two-slot array with the root
 * LinearLayout at 0 and the iv_color ImageView at 1, and that ImageView is the one view passed to
 * ColorPickerItemBinding. No expressions are bound, so the flag only tracks a pending rebind:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

public class ColorPickerItemBindingImpl extends com.lorrilio.myapplock.databinding.ColorPickerItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.iv_color, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ColorPickerItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 2 is the root plus iv_color.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColorPickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root comes from slot 0 and is kept only here. Its layout tag is cleared once mapping
        // is done, and setRootTag then links this binding to root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
