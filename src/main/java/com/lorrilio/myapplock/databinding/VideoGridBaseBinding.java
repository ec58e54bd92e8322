/*
 * Holds the same seventeen views as PhotoGridBaseBinding. These are a header with back and
 * edit-mode icons and a title, a RecyclerView, a floating action button, an options row of
 * select-all, hide and delete buttons, an ad banner area, and a loading panel with text views and
 * a progress bar. A concrete subclass resolves the views and passes them in, and the constructor
 * stores each reference once. No contained binding is registered.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class VideoGridBaseBinding extends ViewDataBinding {
    public final AdView adView;
    public final LinearLayout adZone;
    public final LinearLayout bannerContainer;
    public final ImageView btnDelete;
    public final ImageView btnHide;
    public final ImageView btnSelectAll;
    public final FloatingActionButton fab;
    public final ImageView ivBack;
    public final ImageView ivEditMode;
    public final LinearLayout layoutLoading;
    public final LinearLayout llOptions;
    public final ProgressBar progressMoved;
    public final RecyclerView rvAlbumImages;
    public final TextView tvMoved;
    public final TextView tvProgressTitle;
    public final TextView tvTitle;
    public final TextView tvTotal;

    protected VideoGridBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , LinearLayout adZone
            , LinearLayout bannerContainer
            , ImageView btnDelete
            , ImageView btnHide
            , ImageView btnSelectAll
            , FloatingActionButton fab
            , ImageView ivBack
            , ImageView ivEditMode
            , LinearLayout layoutLoading
            , LinearLayout llOptions
            , ProgressBar progressMoved
            , RecyclerView rvAlbumImages
            , TextView tvMoved
            , TextView tvProgressTitle
            , TextView tvTitle
            , TextView tvTotal
            ) {
        // Parameter order fixes which view lands in which field, so a subclass must pass its
        // mapped slots in exactly this order. Swapping two arguments of the same type, such as two
        // of the four TextViews, would compile and bind the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.adZone = adZone;
        this.bannerContainer = bannerContainer;
        this.btnDelete = btnDelete;
        this.btnHide = btnHide;
        this.btnSelectAll = btnSelectAll;
        this.fab = fab;
        this.ivBack = ivBack;
        this.ivEditMode = ivEditMode;
        this.layoutLoading = layoutLoading;
        this.llOptions = llOptions;
        this.progressMoved = progressMoved;
        this.rvAlbumImages = rvAlbumImages;
        this.tvMoved = tvMoved;
        this.tvProgressTitle = tvProgressTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }
}
