/*
 * Builds one gallery album row binding. Unlike the bindings that keep a private root field, the
 * root LinearLayout at slot 0 is itself exposed as llAlbumItem. mapBindings fills four slots, the
 * root plus three table entries, and the constructor casts each slot and passes it to
 * GalleryAlbumItemBinding. The dirty flag only records a pending rebind, which executeBindings
 * clears.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

public class GalleryAlbumItemBindingImpl extends com.lorrilio.myapplock.databinding.GalleryAlbumItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail, name and count views take slots 1 to 3, because slot 0 belongs to the
        // root.
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.iv_album_thumb, 1);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.tv_name, 2);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.tv_item_count, 3);
    }
    private long mDirtyFlags = -1;

    public GalleryAlbumItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots are the root at 0 plus the three table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GalleryAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as llAlbumItem, so that field and root refer to the same view;
        // tv_item_count is slot 3 and tv_name is slot 2, matching the superclass argument order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root tag is cleared through llAlbumItem because it is the root view, and setRootTag
        // then attaches this binding.
        this.llAlbumItem.setTag(null);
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
