/*
 * Wires a passcode reset screen to PasscodeBaseBinding. mapBindings fills a three-slot array with
 * the root, the message text and the PassCodeView, and the constructor passes all three on. The
 * code then untags rootLayout, links the root to this binding and marks a first pass as pending.
 * No expressions are bound, so the dirty flag only marks a pending rebind.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;
import in.arjsna.passcodeview.PassCodeView;

/**
 * Binding for activity_pincode_lock_reset: the root is slot 0 and the id views follow.
 */
public class ResetPasscodeBinding extends PasscodeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.pass_code_view, 2);
    }

    private long mDirtyFlags = -1L;

    public ResetPasscodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResetPasscodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is message text, passcode view, then root, so the slots go in as 1,
        // 2, 0; SetPasscodeBinding uses the same order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (PassCodeView) bindings[2]
                , (View) bindings[0]
                );
        this.rootLayout.setTag(null);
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
