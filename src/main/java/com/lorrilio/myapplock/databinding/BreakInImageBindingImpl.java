/*
 * Binds row_layout_b_alert_images: mapBindings resolves the root and six id views in a seven-slot
 * array, and the private constructor passes slots 1 to 6, in order, to the parent's typed fields.
 * The layout has no expressions, so executeBindings only clears the pending flag that
 * invalidateAll sets.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for row_layout_b_alert_images: the root is slot 0 and the id views follow.
 */
public class BreakInImageBindingImpl extends BreakInImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the casts in the constructor; for example R.id.iv_image is 4 and is
        // read as bindings[4] into an ImageView.
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_app_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    private final View mboundView0;
    /**
     * All bits are set at first, so a rebind shows as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public BreakInImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BreakInImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's plain tag once mapBindings has used it, then setRootTag links this
        // binding to the root.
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
