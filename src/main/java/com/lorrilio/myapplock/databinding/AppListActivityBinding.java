/*
 * Exposes the app list screen's twelve views as final fields that a subclass constructor fills
 * exactly once; nothing here inflates or looks up views itself.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

/**
 * View holder for the app list screen, holding the toolbar, the All apps and Locked apps tab
 * cards, the view pager, the tab row and the banner ad area.
 */
@SuppressWarnings("unchecked")
public abstract class AppListActivityBinding extends ViewDataBinding {

    public final AdView adView;
    public final LinearLayout adZone;
    public final LinearLayout bannerContainer;
    public final CardView btnAllApps;
    public final CardView btnLockedApps;
    public final ImageView ivBack;
    public final LinearLayout llTabButton;
    public final Toolbar toolbar;
    public final TextView tvAllApps;
    public final TextView tvLockedApps;
    public final TextView tvTitle;
    public final ViewPager viewPager;

    /**
     * The argument order differs from the field declarations: viewPager comes third, right after
     * adZone. A subclass must therefore follow this order rather than the field order. The two
     * CardViews, and the three TextViews among themselves, match by type, so the compiler cannot
     * catch a swap between them.
     */
    protected AppListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , LinearLayout adZone
        , ViewPager viewPager
        , LinearLayout bannerContainer
        , CardView btnAllApps
        , CardView btnLockedApps
        , ImageView ivBack
        , LinearLayout llTabButton
        , Toolbar toolbar
        , TextView tvAllApps
        , TextView tvLockedApps
        , TextView tvTitle
        ) {
            // The superclass is set up before any field is assigned; the final fields can only be
            // set here.
            super(_bindingComponent, _root, _localFieldCount);
                this.adView = adView;
                this.adZone = adZone;
                this.viewPager = viewPager;
                this.bannerContainer = bannerContainer;
                this.btnAllApps = btnAllApps;
                this.btnLockedApps = btnLockedApps;
                this.ivBack = ivBack;
                this.llTabButton = llTabButton;
                this.toolbar = toolbar;
                this.tvAllApps = tvAllApps;
                this.tvLockedApps = tvLockedApps;
                this.tvTitle = tvTitle;
            }
}
