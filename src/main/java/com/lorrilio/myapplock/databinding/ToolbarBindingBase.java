/*
 * Holds the back icon, toolbar and title of the shared toolbar layout as final fields, which a
 * subclass supplies once in the constructor. The settings, theme and vault bindings each keep an
 * instance of it as a contained child.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the included toolbar_layout: back icon, toolbar and title.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final ImageView ivBack;
    public final Toolbar toolbar;
    public final TextView tvHeaderTitle;

    protected ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView ivBack
            , Toolbar toolbar
            , TextView tvHeaderTitle
            ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvHeaderTitle = tvHeaderTitle;
    }
}
