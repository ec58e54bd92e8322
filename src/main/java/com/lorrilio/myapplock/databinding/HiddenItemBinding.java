/*
 * Binds fragment_preview_images: mapBindings resolves the root and three id views into a four-slot
 * array, and the private constructor passes slots 1 to 3 to the parent as a delete icon, the image
 * and an unhide icon. Only the image is cast to ImageView; the two icons stay plain Views. The
 * flag logic only tracks whether a rebind is pending.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for fragment_preview_images: the root is slot 0 and the id views follow.
 */
public class HiddenItemBinding extends ImageActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes cast in the constructor, so changing one here needs
        // the same change there.
        sViewsWithIds.put(R.id.delete_icon, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.unhide_icon, 3);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public HiddenItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HiddenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (View) bindings[3]
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's plain tag so that setRootTag can record this binding on it.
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
