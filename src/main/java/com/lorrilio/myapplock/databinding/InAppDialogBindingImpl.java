/*
 * Builds the in-app dialog binding. The FrameLayout root at slot 0 is exposed as rootFrame, and
 * the id table places layoutMain at 1, the two buttons at 2 and 3, and the close image at 4.
 * mapBindings fills those five slots and the constructor casts each one for InAppDialogBinding.
 * The dirty flag starts at -1, invalidateAll sets it to 0x1, and executeBindings clears it to 0.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

public class InAppDialogBindingImpl extends com.lorrilio.myapplock.databinding.InAppDialogBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbering follows the table, which starts at 1 because the root holds slot 0.
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.layout_main, 1);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.btn_in_app_premium_upgrade, 2);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.btn_skip_in_app, 3);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.iv_close_dialog_in_app, 4);
    }
    private long mDirtyFlags = -1;

    public InAppDialogBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots are the root plus four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InAppDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the upgrade button and bindings[3] the skip button; the two share a type,
        // so a swapped index would bind silently.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's layout tag via rootFrame, and setRootTag then stores this binding on
        // root.
        this.rootFrame.setTag(null);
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
