/*
 * Keeps typed references to the vault screen's views and its toolbar binding, assigned once by a
 * subclass from mapped slots. Nothing here observes data; callers read the fields directly.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

/**
 * Views of activity_vault: the two tab cards, the pager, the banner area and the included toolbar.
 */
public abstract class VaultBinding extends ViewDataBinding {
    public final AdView adView;
    public final LinearLayout adContainer;
    public final LinearLayout bannerContainer;
    public final CardView btnImages;
    public final CardView btnVideos;
    public final LinearLayout llTabs;
    public final ToolbarBindingBase toolbarLayout;
    public final TextView tvImages;
    public final TextView tvVideos;
    public final ViewPager viewPager;

    /**
     * adView comes before adContainer here, unlike the notes and settings bindings, so a subclass
     * must follow this signature rather than alphabetical order.
     */
    protected VaultBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , LinearLayout adContainer
            , LinearLayout bannerContainer
            , CardView btnImages
            , CardView btnVideos
            , LinearLayout llTabs
            , ToolbarBindingBase toolbarLayout
            , TextView tvImages
            , TextView tvVideos
            , ViewPager viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.btnImages = btnImages;
        this.btnVideos = btnVideos;
        this.llTabs = llTabs;
        this.toolbarLayout = toolbarLayout;
        this.tvImages = tvImages;
        this.tvVideos = tvVideos;
        this.viewPager = viewPager;
        // Registers the toolbar as a contained child, so its rebind requests are sent to this
        // binding.
        setContainedBinding(toolbarLayout);
    }
}
