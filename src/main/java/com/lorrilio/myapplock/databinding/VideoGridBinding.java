/*
 * Builds the hidden-videos screen binding for VideoGridBaseBinding. mapBindings collects the root
 * and seventeen id views, and the constructor passes them on in the superclass's parameter order,
 * which is not slot order. The root is kept in mboundView0, untagged and linked to this binding.
 * With no bound expressions, the dirty flag only records whether a pass is pending.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_hidden_videos: the root is slot 0 and the id views fill slots 1 to 17.
 */
public class VideoGridBinding extends VideoGridBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the views are listed here, not the constructor's parameter order,
        // so the constructor must pick each one by index.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_edit_mode, 3);
        sViewsWithIds.put(R.id.rv_album_images, 4);
        sViewsWithIds.put(R.id.fab, 5);
        sViewsWithIds.put(R.id.ll_options, 6);
        sViewsWithIds.put(R.id.btn_select_all, 7);
        sViewsWithIds.put(R.id.btn_hide, 8);
        sViewsWithIds.put(R.id.btn_delete, 9);
        sViewsWithIds.put(R.id.adZone, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
        sViewsWithIds.put(R.id.adView, 12);
        sViewsWithIds.put(R.id.layout_loading, 13);
        sViewsWithIds.put(R.id.tv_progress_title, 14);
        sViewsWithIds.put(R.id.tv_moved, 15);
        sViewsWithIds.put(R.id.tv_total, 16);
        sViewsWithIds.put(R.id.progress_moved, 17);
    }

    private final View mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the moment it is
     * built; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public VideoGridBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the root plus the seventeen ids; adding an id means raising this number and adding
        // a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VideoGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: the first view argument is slot 12, the ad view, then
        // slots 10 and 11, adZone and banner_container, and the back icon in slot 1 is the eighth.
        // Each cast must match the view's type in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AdView) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (FloatingActionButton) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[17]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[16]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass; executeBindings then sets it back to
        // 0.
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
