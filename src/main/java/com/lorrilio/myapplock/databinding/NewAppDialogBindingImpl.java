/*
 * Creates the new-app dialog binding from an inflated root. mapBindings gathers the root and three
 * id views into a four-slot array, the private constructor casts them into
 * NewAppDialogBindingBase, and the root itself is kept privately. The dirty flag is set on
 * creation and cleared by a pass, which has no variables to apply.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for dialog_layout_new_app_installed: the root is slot 0 and the id views follow.
 */
public class NewAppDialogBindingImpl extends NewAppDialogBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the base constructor's parameter order; cancel_text at 1 becomes
        // cancelText.
        sViewsWithIds.put(R.id.cancel_text, 1);
        sViewsWithIds.put(R.id.ok_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    private final View mboundView0;
    /**
     * All bits start set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public NewAppDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewAppDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass right away, so the dialog does not wait for a caller to
        // invalidate it.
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
