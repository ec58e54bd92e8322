/*
 * Builds one app list row binding. mapBindings fills a six-slot array from the id table, with the
 * root LinearLayout at 0, and the private constructor casts slots 1 to 5 and passes them to
 * AppListItemBinding in that class's argument order. No expressions are bound, so the dirty flag
 * only records a pending rebind, which executeBindings clears.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

public class AppListItemBindingImpl extends com.lorrilio.myapplock.databinding.AppListItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table rather than the argument order: ll_item is slot 1 but is the
        // fourth constructor argument.
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.ll_item, 1);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.icon, 2);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.applicationName, 3);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.ic_locked_app, 4);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.view, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts as -1, so the row reports pending bindings until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public AppListItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots are the root at 0 plus the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is applicationName and bindings[2] is icon, as the table says. Reusing this
        // code for a layout with other ids requires re-checking every index.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The root LinearLayout is held privately; llItem at slot 1 is a separate view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
