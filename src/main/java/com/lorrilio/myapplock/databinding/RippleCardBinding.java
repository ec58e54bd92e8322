/*
 * Holds final references to the views of a card list item. These are the CardView, a ripple
 * layout, a square selection layout, last-modified and note texts, and an options row with delete
 * and share icons. A subclass resolves them from the inflated item and passes them to the
 * constructor, which only stores them.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lorrilio.myapplock.utils.SquareLayout;

public abstract class RippleCardBinding extends ViewDataBinding {
  /**
   * A subclass may pass the layout's own root here, as RippleCardItemBinding does with slot 0.
   */
  public final CardView cardView;

  public final ImageView imageDelete;

  public final ImageView imageShare;

  public final LinearLayout layoutOptions;

  public final SquareLayout layoutSelect;

  public final MaterialRippleLayout rippleEffect;

  public final TextView tvLastModified;

  public final TextView tvNote;

  protected RippleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageDelete, ImageView imageShare, LinearLayout layoutOptions,
      SquareLayout layoutSelect, MaterialRippleLayout rippleEffect, TextView tvLastModified,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageDelete = imageDelete;
    this.imageShare = imageShare;
    this.layoutOptions = layoutOptions;
    this.layoutSelect = layoutSelect;
    this.rippleEffect = rippleEffect;
    this.tvLastModified = tvLastModified;
    this.tvNote = tvNote;
  }
}
