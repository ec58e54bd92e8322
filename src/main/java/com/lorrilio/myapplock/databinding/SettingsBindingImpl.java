/*
 * Builds the settings binding from an inflated root. mapBindings inflates the toolbar include into
 * slot 1, places sixteen id views in slots 2 to 17 and the root in slot 0, and the constructor
 * casts them into SettingsBinding. Pending state is split between this binding's flag and the
 * toolbar binding's own flag, so hasPendingBindings, executeBindings and invalidateAll each act on
 * both. No expressions are bound here, so a pass only clears the flag and runs the toolbar's pass.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for activity_setting: the root is slot 0, the included toolbar slot 1
 * and the id views follow.
 */
public class SettingsBindingImpl extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 is the slot count, equal to the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits under slot 0, the root. It is found by the tag toolbar_layout, stored
        // in slot 1 and built from R.layout.toolbar_layout.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.rl_change_password, 4);
        sViewsWithIds.put(R.id.rl_fingerprint, 5);
        sViewsWithIds.put(R.id.rl_lock_frequency, 6);
        sViewsWithIds.put(R.id.rl_policy, 7);
        sViewsWithIds.put(R.id.rl_sound, 8);
        sViewsWithIds.put(R.id.switch_app_lock, 9);
        sViewsWithIds.put(R.id.switch_finger_print, 10);
        sViewsWithIds.put(R.id.switch_hide_pattern, 11);
        sViewsWithIds.put(R.id.switch_sound, 12);
        sViewsWithIds.put(R.id.switch_vibration, 13);
        sViewsWithIds.put(R.id.tv_lock_frequency, 14);
        sViewsWithIds.put(R.id.tv_lock_status, 15);
        sViewsWithIds.put(R.id.view_fingerprint, 16);
        sViewsWithIds.put(R.id.view_fp, 17);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, not 0. The toolbar binding comes from slot 1 but is
        // passed as the thirteenth argument, to match its place in the superclass parameter order.
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (AdView) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (Switch) bindings[9]
                , (Switch) bindings[10]
                , (Switch) bindings[11]
                , (Switch) bindings[12]
                , (Switch) bindings[13]
                , (ToolbarBindingBase) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (View) bindings[16]
                , (View) bindings[17]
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
        // Runs the toolbar binding's pass as part of this one. It sits outside the lock, so the
        // child's pass does not run while this binding's monitor is held.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this flag is 0. Right after executeBindings, for example, the flag is
        // 0, so the answer comes from the toolbar binding alone.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is 0x2 rather than 0x1; any nonzero value makes hasPendingBindings return
            // true, because it only tests for zero.
            mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty too, so the next pass rebinds it. toolbarLayout must already be
        // set, which holds because the superclass constructor assigns it before the constructor
        // here calls invalidateAll.
        toolbarLayout.invalidateAll();
        requestRebind();
    }
}
