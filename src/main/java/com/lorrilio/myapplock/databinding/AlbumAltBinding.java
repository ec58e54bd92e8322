/*
 * Binds the album layout and the toolbar layout included in it. mapBindings fills nine slots: the
 * root LinearLayout at 0, the included toolbar binding at 1 and the ids in sViewsWithIds at 2 to
 * 8. The dirty mask covers this binding, while the toolbar keeps its own. invalidateAll marks
 * both, executeBindings clears this mask and then runs the toolbar's pending bindings, and
 * hasPendingBindings reports true if either one is still dirty.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AlbumAltBinding extends AlbumAltBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the root, slot 0, includes R.layout.toolbar_layout under the tag
        // toolbar_layout and that its binding goes in slot 1, which is why bindings[1] is cast to
        // ToolbarBindingBase.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_album, 2);
        sViewsWithIds.put(R.id.layout_no_items, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
        sViewsWithIds.put(R.id.fab, 5);
        sViewsWithIds.put(R.id.adZone, 6);
        sViewsWithIds.put(R.id.banner_container, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }

    private final LinearLayout mRootLayout;
    /**
     * -1 stays dirty until invalidateAll() replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AlbumAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlbumAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, while the bindings without an include pass 0 and set 0x1 in
        // invalidateAll; this one sets 0x2.
        super(bindingComponent, root, 1
                , (AdView) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (FloatingActionButton) bindings[5]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[2]
                , (ToolbarBindingBase) bindings[1]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own mask is 0, a pending change in the toolbar still makes the
        // whole binding report pending.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child must be invalidated before requestRebind() requests the rebind.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
