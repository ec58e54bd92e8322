/*
 * Holds final references to a theme item: its CardView, a thumbnail image and a status image. A
 * subclass resolves them from the inflated layout and sets them once through the constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageThumb;

  public final ImageView imageStatus;

  protected ThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageThumb, ImageView imageStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageThumb = imageThumb;
    this.imageStatus = imageStatus;
  }
}
