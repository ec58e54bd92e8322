/*
 * Binds the save/discard dialog layout. mapBindings fills eleven slots, with the root FrameLayout
 * at 0 and the ten ids in sViewsWithIds at 1 to 10, and the constructor casts them into the base
 * fields. The root is exposed as frameRoot, so no private root field is kept. No expressions are
 * bound: invalidateAll sets a one-bit mask and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.facebook.ads.NativeAdLayout;

public class SaveDiscardDialogBinding extends SaveDiscardDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from base field order: cv_save is slot 4, tv_no 5, cv_discard 6 and
        // tv_yes 7. The constructor reorders them starting with adSection, cvCancel, cvDiscard and
        // cvSave.
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.tv_alert, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cv_save, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.cv_discard, 6);
        sViewsWithIds.put(R.id.tv_yes, 7);
        sViewsWithIds.put(R.id.cv_cancel, 8);
        sViewsWithIds.put(R.id.ad_section, 9);
        sViewsWithIds.put(R.id.native_ad_container, 10);
    }

    /**
     * -1 keeps everything dirty until invalidateAll() sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public SaveDiscardDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SaveDiscardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[9]
                , (CardView) bindings[8]
                , (CardView) bindings[6]
                , (CardView) bindings[4]
                , (FrameLayout) bindings[0]
                , (CardView) bindings[1]
                , (NativeAdLayout) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                );
        // frameRoot is slot 0, the root itself, so its tag is cleared here before setRootTag
        // stores the binding on it.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
