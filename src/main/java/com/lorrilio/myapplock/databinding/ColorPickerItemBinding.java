/*
 * Holds the single swatch image of row_layout_colors, which a subclass resolves and passes to the
 * constructor; localFieldCount is forwarded to ViewDataBinding unchanged.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of row_layout_colors: the single colour swatch.
 */
public abstract class ColorPickerItemBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected ColorPickerItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
