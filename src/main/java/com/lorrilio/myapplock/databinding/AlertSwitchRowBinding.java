/*
 * Binds activity_permission_help: mapBindings finds the root and one switch in a two-slot array,
 * and these are passed to the parent as the switch and the container. The layout carries no
 * expressions, so the rebind cycle only sets and clears a pending flag.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for activity_permission_help: the root is slot 0 and the id views follow.
 */
public class AlertSwitchRowBinding extends SwitchRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_switch, 1);
    }

    private long mDirtyFlags = -1L;

    public AlertSwitchRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlertSwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switch at slot 1 comes before the root at slot 0 because the arguments follow the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (Switch) bindings[1]
                , (View) bindings[0]
                );
        // container is the root passed above, so this clears the root's tag.
        this.container.setTag(null);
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
