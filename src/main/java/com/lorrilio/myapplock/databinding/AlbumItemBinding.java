/*
 * Binds row_layout_album_files straight on ViewDataBinding with no abstract parent, so the view
 * fields are declared and assigned here. mapBindings fills a four-slot array, and the private
 * constructor casts each slot to its field type, so a layout view of another type fails there with
 * ClassCastException. With no variables, the dirty flag only tracks whether a rebind is pending.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for row_layout_album_files, which the mapper builds directly: the root card is slot 0 and
 * the icon, title and count views fill slots 1 to 3.
 */
public class AlbumItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the id views start at 1.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.count_view, 3);
    }

    public final View cardView;
    public final TextView countView;
    public final ImageView iconView;
    public final TextView titleView;
    private long mDirtyFlags = -1L;

    public AlbumItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (View) bindings[0];
        this.countView = (TextView) bindings[3];
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        // Clears the root's plain tag after mapBindings has matched it, before setRootTag records
        // this binding on the root.
        this.cardView.setTag(null);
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
