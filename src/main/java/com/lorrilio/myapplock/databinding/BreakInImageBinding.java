/*
 * Holds the views of row_layout_b_alert_images that code reaches: two image views, two title
 * views, an app icon and a delete control. Some of these are typed only as View, so code can use
 * only View methods on them unless it casts.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of row_layout_b_alert_images that the screen uses.
 */
public abstract class BreakInImageBinding extends ViewDataBinding {
    public final View ivAppIcon;
    public final ImageView ivBack;
    public final View ivDelete;
    public final ImageView ivImage;
    public final TextView tvAppTitle;
    public final TextView tvTitle;

    /**
     * Receives the views in field order from the subclass and forwards localFieldCount unchanged.
     */
    protected BreakInImageBinding(Object bindingComponent, View root, int localFieldCount
            , View ivAppIcon
            , ImageView ivBack
            , View ivDelete
            , ImageView ivImage
            , TextView tvAppTitle
            , TextView tvTitle
            ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAppIcon = ivAppIcon;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.tvAppTitle = tvAppTitle;
        this.tvTitle = tvTitle;
    }
}
