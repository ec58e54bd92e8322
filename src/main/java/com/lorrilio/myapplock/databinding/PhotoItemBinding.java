/*
 * Holds the views of one list row: a card, an app icon, a photo, a selection marker, a tint
 * overlay, a photo container, an app title and a time label. A subclass passes every view in
 * through the constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of row_layout_break_alert that the screen uses.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {
    public final View cardView;
    public final View ivAppIcon;
    public final ImageView ivPhoto;
    public final ImageView ivSelect;
    public final ImageView ivTint;
    public final View layoutPhoto;
    public final TextView tvAppTitle;
    public final TextView tvTime;

    /**
     * ivAppIcon is only a View, while ivPhoto, ivSelect and ivTint are ImageView. Callers need a
     * cast before setting an image on the icon.
     */
    protected PhotoItemBinding(Object bindingComponent, View root, int localFieldCount
            , View cardView
            , View ivAppIcon
            , ImageView ivPhoto
            , ImageView ivSelect
            , ImageView ivTint
            , View layoutPhoto
            , TextView tvAppTitle
            , TextView tvTime
            ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.ivAppIcon = ivAppIcon;
        this.ivPhoto = ivPhoto;
        this.ivSelect = ivSelect;
        this.ivTint = ivTint;
        this.layoutPhoto = layoutPhoto;
        this.tvAppTitle = tvAppTitle;
        this.tvTime = tvTime;
    }
}
