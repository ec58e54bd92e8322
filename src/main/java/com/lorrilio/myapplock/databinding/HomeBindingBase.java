/*
 * Holds the views of activity_dashboard that code reaches: a banner AdView, six ll views, theme
 * and remove-ads cards, and rate and share icons. Only the AdView has a specific type; the rest
 * are plain Views. The subclass resolves these views and passes them up once.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Views of activity_dashboard that the screen uses.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
    public final AdView adView;
    public final View llApps;
    public final View llBAlert;
    public final View llFakeIcon;
    public final View llNotes;
    public final View llSettings;
    public final View llVault;
    public final View rateUsIcon;
    public final View removeAdsCard;
    public final View shareAppIcon;
    public final View themeCard;

    /**
     * Eleven views arrive from the subclass in field order, and localFieldCount is forwarded
     * unchanged.
     */
    protected HomeBindingBase(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , View llApps
            , View llBAlert
            , View llFakeIcon
            , View llNotes
            , View llSettings
            , View llVault
            , View rateUsIcon
            , View removeAdsCard
            , View shareAppIcon
            , View themeCard
            ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.llApps = llApps;
        this.llBAlert = llBAlert;
        this.llFakeIcon = llFakeIcon;
        this.llNotes = llNotes;
        this.llSettings = llSettings;
        this.llVault = llVault;
        this.rateUsIcon = rateUsIcon;
        this.removeAdsCard = removeAdsCard;
        this.shareAppIcon = shareAppIcon;
        this.themeCard = themeCard;
    }
}
