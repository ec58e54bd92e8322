/*
 * Holds the four views of one gallery album row in final fields: the ivAlbumThumb image, the
 * llAlbumItem LinearLayout, and the tvName and tvItemCount texts.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class GalleryAlbumItemBinding extends ViewDataBinding {

    public final ImageView ivAlbumThumb;
    public final LinearLayout llAlbumItem;
    public final TextView tvItemCount;
    public final TextView tvName;

    /**
     * tvItemCount comes before tvName here, so a caller passing the two TextViews in field order
     * would swap them.
     */
    protected GalleryAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAlbumThumb
        , LinearLayout llAlbumItem
        , TextView tvItemCount
        , TextView tvName
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.ivAlbumThumb = ivAlbumThumb;
                this.llAlbumItem = llAlbumItem;
                this.tvItemCount = tvItemCount;
                this.tvName = tvName;
            }
}
