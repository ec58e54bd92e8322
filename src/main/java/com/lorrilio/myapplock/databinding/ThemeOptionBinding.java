/*
 * Holds final references to the four images of a theme option item: change, plus, status and
 * thumbnail. The constructor only stores the views a subclass resolves from the inflated layout.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeOptionBinding extends ViewDataBinding {
  public final ImageView ivChange;

  public final ImageView ivPlus;

  public final ImageView ivThemeStatus;

  public final ImageView ivThemeThumb;

  protected ThemeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChange, ImageView ivPlus, ImageView ivThemeStatus, ImageView ivThemeThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.ivPlus = ivPlus;
    this.ivThemeStatus = ivThemeStatus;
    this.ivThemeThumb = ivThemeThumb;
  }
}
