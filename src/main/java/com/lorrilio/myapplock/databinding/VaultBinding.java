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
    public final CardView cardAddItems;
    public final CardView cardTabs;
    public final LinearLayout llTabs;
    public final ToolbarBindingBase toolbarLayout;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final ViewPager viewPager;

    protected VaultBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , LinearLayout adContainer
            , LinearLayout bannerContainer
            , CardView cardAddItems
            , CardView cardTabs
            , LinearLayout llTabs
            , ToolbarBindingBase toolbarLayout
            , TextView tvTitle
            , TextView tvSubtitle
            , ViewPager viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.cardAddItems = cardAddItems;
        this.cardTabs = cardTabs;
        this.llTabs = llTabs;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.viewPager = viewPager;
        setContainedBinding(toolbarLayout);
    }
}
