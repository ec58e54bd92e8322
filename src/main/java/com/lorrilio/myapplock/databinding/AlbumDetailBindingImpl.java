/*
 * Builds the album detail binding from an already inflated view tree. A static table gives every
 * view with an id a slot number, mapBindings walks the tree once to fill a 16-slot array, and the
 * private constructor casts each slot to its view type and hands it to AlbumDetailBinding. The
 * layout binds no expressions, so executeBindings only clears the dirty flags. invalidateAll marks
 * the binding dirty and requests a rebind, and hasPendingBindings reports whether the flag is
 * still nonzero. Every read and write of the flags happens under the instance lock.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

public class AlbumDetailBindingImpl extends com.lorrilio.myapplock.databinding.AlbumDetailBinding  {

    /**
     * Stays null because this layout has no included layouts; mapBindings receives it as is.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, and they run to 15, which is why
        // mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.ib_back, 1);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.tv_app_title, 2);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.iv_edit_mode, 3);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.rv_album_images, 4);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.fab, 5);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.btn_select_all, 6);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.btn_hide, 7);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.adZone, 8);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.banner_container_d, 9);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.adView, 10);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.layout_loading, 11);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.tv_progress_title, 12);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.tv_moved, 13);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.tv_total, 14);
        sViewsWithIds.put(com.app.locker.applock.lite.fingerprint.pro.R.id.progress_moved, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public AlbumDetailBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns an Object array indexed by the slot numbers in sViewsWithIds, with
        // the root view itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the table: ib_back is slot 1, so bindings[1] becomes the ImageView
        // passed as ibBack. A wrong index either throws ClassCastException here or quietly binds
        // another view of the same type.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // The root RelativeLayout has no entry in the table, so it is taken from slot 0 and kept
        // only in this private field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root for mapBindings to read, and then
        // setRootTag records this binding on root so it can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is copied into views, so running the bindings only resets the flags;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit this binding uses, and any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock has been released.
        requestRebind();
    }

}
