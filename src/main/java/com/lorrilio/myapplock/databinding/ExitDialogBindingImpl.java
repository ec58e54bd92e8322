/*
 * Binds dialog_layout_exit_app: mapBindings resolves the FrameLayout root and seven id views into
 * an eight-slot array, among them three CardViews and a NativeAdLayout container. The private
 * constructor passes all of them to the parent, and the root is later reached as rootLayout rather
 * than through a field of its own. No expressions are bound, so the rebind cycle only sets and
 * clears a pending flag.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.facebook.ads.NativeAdLayout;

/**
 * Binding for dialog_layout_exit_app: the FrameLayout root is slot 0 and the id views follow.
 */
public class ExitDialogBindingImpl extends ExitDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.tv_alert, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cv_first, 4);
        sViewsWithIds.put(R.id.cv_second, 5);
        sViewsWithIds.put(R.id.ad_section, 6);
        sViewsWithIds.put(R.id.native_ad_container, 7);
    }

    private long mDirtyFlags = -1L;

    public ExitDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the ad
        // section at slot 6 goes first and the root at slot 0 goes fourth. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (CardView) bindings[4]
                , (CardView) bindings[5]
                , (FrameLayout) bindings[0]
                , (CardView) bindings[1]
                , (NativeAdLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        // rootLayout is slot 0, so this clears the root's plain tag.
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
