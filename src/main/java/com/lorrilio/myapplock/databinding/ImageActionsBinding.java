/*
 * Keeps direct references to a delete view, an unhide view and an image view of one layout, so
 * callers can use them without searching the view tree.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_preview_images that the screen uses.
 */
public abstract class ImageActionsBinding extends ViewDataBinding {
    public final View deleteIcon;
    public final ImageView imageView;
    public final View unhideIcon;

    /**
     * A subclass passes in the views it found. Each one is stored exactly as given, so a null
     * argument leaves that field null.
     */
    protected ImageActionsBinding(Object bindingComponent, View root, int localFieldCount
            , View deleteIcon
            , ImageView imageView
            , View unhideIcon
            ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteIcon = deleteIcon;
        this.imageView = imageView;
        this.unhideIcon = unhideIcon;
    }
}
