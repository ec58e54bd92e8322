/*
 * Turns an inflated lock-screen layout into a LockScreenBinding. The public constructor has
 * mapBindings collect the root and seven id views into an eight-slot array, and the private one
 * casts each slot to its field type. A dirty flag, guarded by the instance lock, records whether a
 * pass still has to run. The layout binds no variables, so a pass only resets that flag.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.app.locker.applock.lite.fingerprint.pro.R;
import com.facebook.ads.NativeAdLayout;
import in.arjsna.passcodeview.PassCodeView;

/**
 * Binding for activity_lock_screen: the root is slot 0 and the id views follow.
 */
public class LockScreenBindingImpl extends LockScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns each id its array slot. For example, app_icon_view at 1 becomes appIconView and
        // pin_layout at 7 becomes pinLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_icon_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.native_ad_container, 3);
        sViewsWithIds.put(R.id.pass_code_view, 4);
        sViewsWithIds.put(R.id.pattern_layout, 5);
        sViewsWithIds.put(R.id.pattern_lock_view, 6);
        sViewsWithIds.put(R.id.pin_layout, 7);
    }

    /**
     * Every bit starts set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public LockScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[2]
                , (NativeAdLayout) bindings[3]
                , (PassCodeView) bindings[4]
                , (View) bindings[5]
                , (PatternLockView) bindings[6]
                , (View) bindings[7]
                , (View) bindings[0]
                );
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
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
            // True from construction until executeBindings has cleared the flag.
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
