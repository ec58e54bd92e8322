/*
 * Keeps the banner ad view, the theme list and the included toolbar binding for the theme screen,
 * set once from a subclass's mapped slots. The toolbar binding is registered as contained, so its
 * rebind requests go through this binding.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Views of activity_theme that the screen uses.
 */
public abstract class ThemeListBinding extends ViewDataBinding {
    public final AdView adView;
    public final RecyclerView rcvThemeList;
    public final ToolbarBindingBase toolbarLayout;

    protected ThemeListBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , RecyclerView rcvThemeList
            , ToolbarBindingBase toolbarLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.rcvThemeList = rcvThemeList;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(toolbarLayout);
    }
}
