/*
 * Creates the pattern-reset binding from an inflated root. mapBindings gathers the root and three
 * id views into four slots, and the private constructor casts them into PatternResetBinding, with
 * the root becoming rootLayout. A dirty flag guarded by the instance lock marks whether a pass is
 * pending; a pass only resets it.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for activity_pattern_lock_reset: the root is slot 0 and the id views follow.
 */
public class PatternResetBindingImpl extends PatternResetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pattern_lock_view, 1);
        // reset_text_view at 2 becomes resetTextView, and title_text at 3 becomes titleText.
        sViewsWithIds.put(R.id.reset_text_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    /**
     * -1L sets all bits, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public PatternResetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PatternResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PatternLockView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[0]
                , (TextView) bindings[3]
                );
        // Clears the root's plain tag before setRootTag records this binding on the root.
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
            // True until executeBindings has reset the flag.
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
