/*
 * Binds fragment_images by letting mapBindings find the root and five id views in one pass, then
 * handing the views at slots 1 to 5 to the parent in field order. The layout has no variables or
 * expressions, so the dirty flag only records whether a rebind is pending: construction sets it
 * through invalidateAll, executeBindings clears it and hasPendingBindings reports it.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for fragment_images: the root is slot 0 and the id views follow.
 */
public class AddItemsBindingImpl extends AddItemsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor; for example
        // R.id.fab_add maps to 3 and is read back as bindings[3].
        sViewsWithIds.put(R.id.card_add_items, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.fab_add, 3);
        sViewsWithIds.put(R.id.images_recycler, 4);
        sViewsWithIds.put(R.id.loading_progress, 5);
    }

    private final View mboundView0;
    /**
     * Starts with all bits set, so a rebind is reported as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AddItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (FloatingActionButton) bindings[3]
                , (RecyclerView) bindings[4]
                , (View) bindings[5]
                );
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
