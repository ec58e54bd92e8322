/*
 * Holds one gallery grid cell: the SquareLayout root plus the ivGalleryPic and ivSelect
 * ImageViews, each set once. The constructor takes squareRoot first, even though it is declared
 * last.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorrilio.myapplock.utils.SquareLayout;

@SuppressWarnings("unchecked")
public abstract class GalleryItemBinding extends ViewDataBinding {

    public final ImageView ivGalleryPic;
    public final ImageView ivSelect;
    public final SquareLayout squareRoot;

    protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SquareLayout squareRoot
        , ImageView ivGalleryPic
        , ImageView ivSelect
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.squareRoot = squareRoot;
                this.ivGalleryPic = ivGalleryPic;
                this.ivSelect = ivSelect;
            }
}
