/*
 * Builds the lock options binding. mapBindings fills nine slots, with the root RelativeLayout at 0
 * and the pattern and pincode views at 1 to 8, and the private constructor casts each slot in
 * LockOptionsBinding's argument order. The root is kept only in a private field. No expressions
 * are bound, so the dirty flag only tracks a pending rebind, which executeBindings clears.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

public class LockOptionsBindingImpl extends com.lorrilio.myapplock.databinding.LockOptionsBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the pattern views and slots 5 to 8 the pincode views, in the same order
        // within each group: layout, view image, selected image, text.
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.ll_pattern_lock, 1);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.iv_pattern_view, 2);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.iv_pattern_selected, 3);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.tv_setting_str_pattern, 4);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.ll_pincode_lock, 5);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.iv_pincode_view, 6);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.iv_pincode_selected, 7);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.tv_setting_str_pincode, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public LockOptionsBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots are the root plus eight table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LockOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, ivPatternSelected, is slot 3 and the second, ivPatternView, is slot
        // 2, so the indices follow the superclass order rather than the table order. The pincode
        // pair uses 7 and 6 in the same way.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The RelativeLayout root from slot 0 is not exposed by LockOptionsBinding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, which only clears it.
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
