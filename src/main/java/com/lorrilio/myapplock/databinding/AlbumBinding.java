/*
 * Binds the album layout with the same nine-slot arrangement as AlbumAltBinding: root LinearLayout
 * at 0, the included toolbar binding at 1, and ids at 2 to 8 cast into the fields of
 * AlbumAltBaseBinding. No expressions are bound, so its own rebind only resets the dirty mask. The
 * included toolbar is kept in step: it is invalidated together with this binding, executed inside
 * this binding's pass and consulted when asking whether bindings are pending.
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

public class AlbumBinding extends AlbumAltBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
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
     * Starts as -1 so every bit reads dirty until invalidateAll() sets the real initial mask.
     */
    private long mDirtyFlags = -1L;

    public AlbumBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is given 9, the root plus the one include slot plus the seven ids in
        // sViewsWithIds; a smaller count would leave no room for index 8, the AdView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the base constructor's parameters, not the slot numbers:
        // slot 6 becomes adZone and slot 7 bannerContainer, after slot 8 for adView.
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
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock so a concurrent invalidateAll() is neither lost nor applied
        // twice.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings inside this pass, so it is updated together with
        // the parent.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The toolbar is invalidated before requestRebind() so the scheduled pass finds it dirty.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
