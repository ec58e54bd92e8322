/*
 * Builds the binding for a screen holding pattern and PIN containers. mapBindings places the root
 * in slot 0 and the two containers in slots 1 and 2, and the private constructor passes them to
 * PatternPinBinding. The layout has no variables, so the dirty flag only signals whether a pass is
 * still due.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for activity_home: the root is slot 0 and the id views follow.
 */
public class PatternPinBindingImpl extends PatternPinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pattern_lock_layout at 1 becomes patternLockLayout, and pin_code_layout at 2 becomes
        // pinCodeLayout.
        sViewsWithIds.put(R.id.pattern_lock_layout, 1);
        sViewsWithIds.put(R.id.pin_code_layout, 2);
    }

    /**
     * Every bit starts set, so a pass is pending right away.
     */
    private long mDirtyFlags = -1L;

    public PatternPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PatternPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[0]
                );
        // Clears the root's plain tag. setRootTag then links the root to this binding.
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
            // Marks the binding dirty; requestRebind then schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
