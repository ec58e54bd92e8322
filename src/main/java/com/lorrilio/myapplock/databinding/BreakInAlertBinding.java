/*
 * Holds final references to the views of a break-in alert screen. These are a toolbar with back,
 * select-all and delete icons, and an alert switch with minus and plus icons around a photo-count
 * text. They also include a RecyclerView of alerts with its empty and loading views, and an ad
 * banner area. A subclass resolves the views from the inflated layout and passes them to the
 * constructor, which only stores them.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BreakInAlertBinding extends ViewDataBinding {
  public final com.google.android.gms.ads.AdView adView;

  public final LinearLayout adZone;

  public final LinearLayout bannerContainer;

  public final ImageView ivBack;

  public final ImageView ivDelete;

  public final ImageView ivMinus;

  public final ImageView ivPlus;

  public final ImageView ivSelectAll;

  public final LinearLayout layoutNoItems;

  public final ProgressBar pbLoading;

  public final RecyclerView rvBreakAlerts;

  public final Switch switchAlert;

  public final Toolbar toolbar;

  public final TextView tvAttempt;

  public final TextView tvHeaderTitle;

  public final TextView tvTakePhotoCount;

  /**
   * Parameters run alphabetically by field name, not in layout order. A subclass must therefore
   * match them by position, or it will swap same-typed views such as the five ImageViews.
   */
  protected BreakInAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.gms.ads.AdView adView, LinearLayout adZone, LinearLayout bannerContainer,
      ImageView ivBack, ImageView ivDelete, ImageView ivMinus, ImageView ivPlus,
      ImageView ivSelectAll, LinearLayout layoutNoItems, ProgressBar pbLoading,
      RecyclerView rvBreakAlerts, Switch switchAlert, Toolbar toolbar, TextView tvAttempt,
      TextView tvHeaderTitle, TextView tvTakePhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adZone = adZone;
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivSelectAll = ivSelectAll;
    this.layoutNoItems = layoutNoItems;
    this.pbLoading = pbLoading;
    this.rvBreakAlerts = rvBreakAlerts;
    this.switchAlert = switchAlert;
    this.toolbar = toolbar;
    this.tvAttempt = tvAttempt;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTakePhotoCount = tvTakePhotoCount;
  }
}
