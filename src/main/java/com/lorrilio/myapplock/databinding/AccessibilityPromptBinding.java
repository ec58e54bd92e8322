/*
 * Builds the binding for the accessibility prompt. mapBindings walks the inflated root and fills a
 * five-slot array, with the root at index 0 and the views listed in sViewsWithIds at indexes 1 to
 * 4. The private constructor then casts each slot into the matching base class field. The layout
 * binds no expressions, so a rebind only clears the dirty mask. invalidateAll, hasPendingBindings
 * and executeBindings all share that mask under the instance lock.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

public class AccessibilityPromptBinding extends AccessibilityPromptBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array from mapBindings; for example
        // R.id.btn_accessbility goes to slot 4, which the constructor casts to Button and stores
        // as btnAccessibility.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.btn_accessbility, 4);
    }

    private long mDirtyFlags = -1L;

    public AccessibilityPromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccessibilityPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[0]
                , (CardView) bindings[1]
                );
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
