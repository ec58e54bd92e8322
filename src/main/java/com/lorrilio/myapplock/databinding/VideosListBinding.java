/*
 * Maps fragment_videos into its views once and tracks whether a rebind is pending, though a
 * binding pass does no view work. The public constructor has mapBindings walk the root and fill a
 * six-slot array using the id table in the static block. The private constructor casts those slots
 * into the base fields. The dirty flags start at -1, invalidateAll sets them to 1, and
 * executeBindings clears them.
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
 * Binding for fragment_videos: the root is slot 0 and the id views follow.
 */
public class VideosListBinding extends VideosListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id goes to its own slot in the bindings array, from add_button at 1 to video_list
        // at 5; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_button, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.loading_bar, 3);
        sViewsWithIds.put(R.id.no_items_layout, 4);
        sViewsWithIds.put(R.id.video_list, 5);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public VideosListBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideosListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (RecyclerView) bindings[5]
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's layout tag; setRootTag then tags the root with this binding instead.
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
