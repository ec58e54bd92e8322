/*
 * Holds final references to the views of a yes/no dialog with a native-ad slot. These are title
 * and alert texts, yes and no cards with their labels, an inner main card and a FrameLayout root.
 * The constructor only stores what a subclass resolves, so the fields stay fixed for the life of
 * the binding.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class NativeAdCardBinding extends ViewDataBinding {
  public final FrameLayout adSection;

  public final CardView cvNo;

  public final CardView cvYes;

  /**
   * The root is exposed here, so subclasses such as ConfirmDialogBinding reach it through this
   * field instead of keeping their own.
   */
  public final FrameLayout rootLayout;

  public final CardView layoutMain;

  public final NativeAdLayout nativeAdContainer;

  public final TextView tvAlert;

  public final TextView tvNo;

  public final TextView tvTitle;

  public final TextView tvYes;

  protected NativeAdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adSection, CardView cvNo, CardView cvYes, FrameLayout rootLayout,
      CardView layoutMain, NativeAdLayout nativeAdContainer, TextView tvAlert, TextView tvNo,
      TextView tvTitle, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSection = adSection;
    this.cvNo = cvNo;
    this.cvYes = cvYes;
    this.rootLayout = rootLayout;
    this.layoutMain = layoutMain;
    this.nativeAdContainer = nativeAdContainer;
    this.tvAlert = tvAlert;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }
}
