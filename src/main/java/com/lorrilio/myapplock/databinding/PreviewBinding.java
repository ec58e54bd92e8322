/*
 * Binds the preview layout and its included toolbar. mapBindings fills six slots: the root
 * LinearLayout at 0, the toolbar binding at 1 and the ids rvPreview, adZone, banner_container_2
 * and adView at 2 to 5. This binding's dirty mask and the toolbar's are handled together.
 * invalidateAll marks both, executeBindings clears this mask and then runs the toolbar's bindings,
 * and hasPendingBindings checks this mask first and the toolbar second.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.android.gms.ads.AdView;

public class PreviewBinding extends PreviewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six is the root plus one include plus four ids; the include puts the toolbar_layout
        // binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPreview, 2);
        sViewsWithIds.put(R.id.adZone, 3);
        sViewsWithIds.put(R.id.banner_container_2, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }

    private final LinearLayout mRootLayout;
    /**
     * -1 keeps it dirty until invalidateAll() sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public PreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.banner_container_2 is slot 4 and is passed as bannerContainer2, while slot 3
        // becomes adZone.
        super(bindingComponent, root, 1
                , (AdView) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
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
        // The toolbar's pending bindings run in this same pass rather than waiting for one of
        // their own.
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
        // Invalidates the toolbar ahead of requestRebind() so both update in one pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
