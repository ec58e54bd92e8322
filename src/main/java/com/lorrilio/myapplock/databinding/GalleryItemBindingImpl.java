/*
 * Builds one gallery cell binding. The root SquareLayout at slot 0 is exposed directly as
 * squareRoot, with ivGalleryPic at slot 1 and ivSelect at slot 2. mapBindings fills those three
 * slots and the constructor passes them to GalleryItemBinding. No expressions are bound, so the
 * dirty flag only tracks whether a rebind is pending.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

public class GalleryItemBindingImpl extends com.lorrilio.myapplock.databinding.GalleryItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.iv_gallery_pic, 1);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.iv_select, 2);
    }
    private long mDirtyFlags = -1;

    public GalleryItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots are the root plus the two ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must cast to SquareLayout, so the layout's root has to be that type or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lorrilio.myapplock.utils.SquareLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root's layout tag is cleared through squareRoot, and root then carries this binding
        // via setRootTag.
        this.squareRoot.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty with 0x1 and schedules a rebind that only resets the flag.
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
