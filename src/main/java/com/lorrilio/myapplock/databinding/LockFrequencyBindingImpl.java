/*
 * Builds the lock-frequency binding from an inflated root. mapBindings walks the tree once into a
 * five-slot array, and the private constructor casts each slot into the typed fields of
 * LockFrequencyBinding. A dirty flag then records whether a rebind is pending; the layout has no
 * variables, so a binding pass only clears that flag.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for dialog_lock_frequency: the root is slot 0 and the id views follow.
 */
public class LockFrequencyBindingImpl extends LockFrequencyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings fills. sIncludes stays null
     * because nothing is included.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 1 because slot 0 holds the root. For example, card_view gets slot 1
        // and ends up in cardView.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.radio_always_lock, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_until_screen_off, 4);
    }

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true from the moment the
     * object exists.
     */
    private long mDirtyFlags = -1L;

    public LockFrequencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root at slot 0 plus the four id slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LockFrequencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[0]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[3]
                , (RadioButton) bindings[4]
                );
        // Clears the root's plain tag. setRootTag then records this binding on the root so it can
        // later be found from the view.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a pass only marks the binding clean.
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
            // Leaves one bit set so hasPendingBindings turns true. requestRebind then asks the
            // base class to run a pass later.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
