/*
 * Binds dialog_wrong_password with nothing but its root. mapBindings fills a one-slot array with
 * the root, and the constructor keeps it and marks everything dirty. executeBindings only clears
 * the flags, so hasPendingBindings is true from construction until the first binding pass.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_wrong_password, which binds no views besides its root.
 */
public class WrongPasswordBindingImpl extends ViewDataBinding {

    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public WrongPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WrongPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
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
        // Any nonzero value makes hasPendingBindings true; requestRebind then schedules the pass
        // that clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
