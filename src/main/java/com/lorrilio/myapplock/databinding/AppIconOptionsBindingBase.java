/*
 * Holds final references to the views of an icon-options screen: an ad banner area, four icon rows
 * that each pair a LinearLayout with an ImageView, and an included toolbar binding. A subclass
 * looks the views up in the inflated layout and passes them in once through the constructor. The
 * fields never change after that.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AppIconOptionsBindingBase extends ViewDataBinding {
  public final AdView adView;

  public final LinearLayout adZone;

  public final LinearLayout bannerContainer;

  public final ImageView ivAppIcon;

  public final ImageView ivClockIcon;

  public final ImageView ivFakeIcon;

  public final ImageView ivTorchIcon;

  public final LinearLayout llAppIcon;

  public final LinearLayout llClockIcon;

  public final LinearLayout llFakeIcon;

  public final LinearLayout llTorchIcon;

  public final ToolbarBindingBase toolbar;

  protected AppIconOptionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout adZone, LinearLayout bannerContainer, ImageView ivAppIcon,
      ImageView ivClockIcon, ImageView ivFakeIcon, ImageView ivTorchIcon, LinearLayout llAppIcon,
      LinearLayout llClockIcon, LinearLayout llFakeIcon, LinearLayout llTorchIcon,
      ToolbarBindingBase toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adZone = adZone;
    this.bannerContainer = bannerContainer;
    this.ivAppIcon = ivAppIcon;
    this.ivClockIcon = ivClockIcon;
    this.ivFakeIcon = ivFakeIcon;
    this.ivTorchIcon = ivTorchIcon;
    this.llAppIcon = llAppIcon;
    this.llClockIcon = llClockIcon;
    this.llFakeIcon = llFakeIcon;
    this.llTorchIcon = llTorchIcon;
    this.toolbar = toolbar;
    // Registers this binding as the toolbar binding's container, so the toolbar's rebinds run as
    // part of this binding. It comes last because the toolbar field must be assigned first.
    setContainedBinding(this.toolbar);
  }
}
