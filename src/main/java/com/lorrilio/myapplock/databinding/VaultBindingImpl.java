/*
 * Builds the vault screen binding. This layout nests the toolbar_layout include, so its binding
 * array holds a child binding object beside plain views. mapBindings fills eleven slots and the
 * constructor passes them to VaultBinding, with slot 1 cast to ToolbarBindingBase. Each lifecycle
 * call forwards to toolbarLayout: executeBindings flushes it, hasPendingBindings checks it, and
 * invalidateAll invalidates it after setting this binding's own flag.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

/**
 * Binding for the vault screen whose layout includes the toolbar layout; that include is the only
 * child binding, so it is the only one flushed and invalidated alongside this one.
 */
public class VaultBindingImpl extends com.lorrilio.myapplock.databinding.VaultBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the binding array. setIncludes(0, ...) records that the root at slot 0
        // contains one toolbar_layout include whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new java.lang.String[]{"toolbar_layout"},
            new int[]{1},new int[]{com.app.locker.applock.lite.fingerprint.pro.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.btn_images, 2);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.tv_images, 3);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.btn_videos, 4);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.tv_videos, 5);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.ll_notice, 6);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.vp_vault, 7);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.adZone, 8);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.banner_container, 9);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.adView, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts all bits set so the binding counts as pending until invalidateAll() resets it.
     */
    private long mDirtyFlags = -1;

    public VaultBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: the root at 0, the include at 1, and the nine table entries at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, unlike the 0 passed by the other bindings in this package.
        // bindings[1] is the include's binding object rather than a View, so it is cast to
        // ToolbarBindingBase.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorrilio.myapplock.databinding.ToolbarBindingBase) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // The root LinearLayout comes from slot 0 and is held privately, then its layout tag is
        // cleared and setRootTag attaches this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0;
        synchronized(this) {
            _dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a concurrent
            // invalidateAll cannot set a bit in between.
            mDirtyFlags = 0;
        }
        // Runs the toolbar include's pending bindings now, so executing this binding also brings
        // the child up to date.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's state counts too: this returns true when either this binding's flag or the
        // toolbar's bindings are pending.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 where the other bindings here use 0x1; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind, so it is already dirty when the
        // scheduled rebind flushes it through executeBindingsOn.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
