/*
 * Holds the views of an album screen layout, including an ad banner area, a list, a loading
 * indicator, an empty-state layout and an included toolbar binding. Subclasses resolve the views
 * and pass them to the constructor. The toolbar is kept as a nested binding rather than as a plain
 * view.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AlbumAltBaseBinding extends ViewDataBinding {
    public final AdView adView;
    public final LinearLayout adZone;
    public final LinearLayout bannerContainer;
    public final FloatingActionButton fab;
    public final LinearLayout layoutNoItems;
    public final ProgressBar pbLoading;
    public final RecyclerView rvAlbum;
    public final ToolbarBindingBase toolbarLayout;

    protected AlbumAltBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , LinearLayout adZone
            , LinearLayout bannerContainer
            , FloatingActionButton fab
            , LinearLayout layoutNoItems
            , ProgressBar pbLoading
            , RecyclerView rvAlbum
            , ToolbarBindingBase toolbarLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.adZone = adZone;
        this.bannerContainer = bannerContainer;
        this.fab = fab;
        this.layoutNoItems = layoutNoItems;
        this.pbLoading = pbLoading;
        this.rvAlbum = rvAlbum;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as contained in this one, so it is handled as part of this
        // binding's rebinding rather than as an independent binding.
        setContainedBinding(toolbarLayout);
    }
}
