/*
 * Binds activity_play_hidden_video together with its included toolbar: mapBindings resolves the
 * root, the include and five id views into a seven-slot array. The toolbar's own binding sits at
 * slot 1 and is driven from here, because invalidating, checking for pending work and executing
 * all pass through to it.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for activity_play_hidden_video: the root is slot 0, the included toolbar slot 1
 * and the id views follow.
 */
public class HiddenVideoBinding extends HiddenVideoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots cover the root, the include and five id views. The include is tagged
        // toolbar_layout inside the root (slot 0) and is bound from R.layout.toolbar_layout into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
        sViewsWithIds.put(R.id.hidden_video, 5);
        sViewsWithIds.put(R.id.unhide_button, 6);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public HiddenVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HiddenVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (AdView) bindings[3]
                , (View) bindings[4]
                , (VideoView) bindings[5]
                , (ToolbarBindingBase) bindings[1]
                , (View) bindings[6]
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
        // Runs the toolbar's pending bindings after clearing this binding's own flag, so a single
        // pass on this binding also updates the toolbar.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no work of its own, the answer comes from the toolbar, so a change
        // still waiting there counts as pending.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty as well, so a full rebind reaches the included layout.
        toolbarLayout.invalidateAll();
        requestRebind();
    }
}
