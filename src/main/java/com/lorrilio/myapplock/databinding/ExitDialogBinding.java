/*
 * Holds final references to a dialog layout with a title, an alert text, two card buttons, an
 * outer FrameLayout root and a native-ad section. The constructor only stores what a subclass
 * resolves from the inflated views, so each field is set once and never changes.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class ExitDialogBinding extends ViewDataBinding {
  public final FrameLayout adSection;

  public final CardView cvFirst;

  public final CardView cvSecond;

  public final FrameLayout rootLayout;

  public final CardView layoutMain;

  public final NativeAdLayout nativeAdContainer;

  public final TextView tvAlert;

  public final TextView tvTitle;

  /**
   * Unlike NativeAdCardBinding, the two cards here have no text-view fields of their own.
   */
  protected ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adSection, CardView cvFirst, CardView cvSecond, FrameLayout rootLayout,
      CardView layoutMain, NativeAdLayout nativeAdContainer, TextView tvAlert, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSection = adSection;
    this.cvFirst = cvFirst;
    this.cvSecond = cvSecond;
    this.rootLayout = rootLayout;
    this.layoutMain = layoutMain;
    this.nativeAdContainer = nativeAdContainer;
    this.tvAlert = tvAlert;
    this.tvTitle = tvTitle;
  }
}
