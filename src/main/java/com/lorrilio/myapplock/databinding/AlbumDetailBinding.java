/*
 * Holds direct references to the fifteen views of the album detail screen, so callers can reach
 * them without looking views up by id. These include the back and edit-mode icons, the image
 * RecyclerView, the floating action button, the select-all and hide buttons, the banner ad views,
 * and a loading panel with its progress texts and bar. Each field is final and is assigned exactly
 * once, by the constructor that AlbumDetailBindingImpl calls after it has located every view.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked")
public abstract class AlbumDetailBinding extends ViewDataBinding {

    public final AdView adView;
    public final LinearLayout adZone;
    public final LinearLayout bannerContainer;
    public final Button btnHide;
    public final Button btnSelectAll;
    public final FloatingActionButton fab;
    public final ImageView ibBack;
    public final ImageView ivEditMode;
    public final LinearLayout layoutLoading;
    public final ProgressBar progressMoved;
    public final RecyclerView rvAlbumImages;
    public final TextView tvAppTitle;
    public final TextView tvMoved;
    public final TextView tvProgressTitle;
    public final TextView tvTotal;

    /**
     * Arguments are positional and must arrive in exactly this order. Swapping two arguments of
     * the same type, such as tvMoved and tvTotal or btnHide and btnSelectAll, still compiles but
     * wires each field to the wrong view.
     */
    protected AlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , LinearLayout adZone
        , LinearLayout bannerContainer
        , Button btnHide
        , Button btnSelectAll
        , FloatingActionButton fab
        , ImageView ibBack
        , ImageView ivEditMode
        , LinearLayout layoutLoading
        , ProgressBar progressMoved
        , RecyclerView rvAlbumImages
        , TextView tvAppTitle
        , TextView tvMoved
        , TextView tvProgressTitle
        , TextView tvTotal
        ) {
            // _localFieldCount is passed through unchanged; AlbumDetailBindingImpl supplies 0.
            super(_bindingComponent, _root, _localFieldCount);
                this.adView = adView;
                this.adZone = adZone;
                this.bannerContainer = bannerContainer;
                this.btnHide = btnHide;
                this.btnSelectAll = btnSelectAll;
                this.fab = fab;
                this.ibBack = ibBack;
                this.ivEditMode = ivEditMode;
                this.layoutLoading = layoutLoading;
                this.progressMoved = progressMoved;
                this.rvAlbumImages = rvAlbumImages;
                this.tvAppTitle = tvAppTitle;
                this.tvMoved = tvMoved;
                this.tvProgressTitle = tvProgressTitle;
                this.tvTotal = tvTotal;
            }
}
