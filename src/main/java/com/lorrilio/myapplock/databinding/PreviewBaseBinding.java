/*
 * Holds the views of a preview screen: an ad banner area with an AdView, a RecyclerView and an
 * included toolbar binding. The subclass supplies them once through the constructor, which also
 * ties the toolbar binding to this one.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class PreviewBaseBinding extends ViewDataBinding {
    public final AdView adView;
    public final LinearLayout adZone;
    public final LinearLayout bannerContainer2;
    public final RecyclerView rvPreview;
    public final ToolbarBindingBase toolbarLayout;

    protected PreviewBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , LinearLayout adZone
            , LinearLayout bannerContainer2
            , RecyclerView rvPreview
            , ToolbarBindingBase toolbarLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.adZone = adZone;
        this.bannerContainer2 = bannerContainer2;
        this.rvPreview = rvPreview;
        this.toolbarLayout = toolbarLayout;
        // setContainedBinding links the toolbar binding to this one as its container.
        setContainedBinding(toolbarLayout);
    }
}
