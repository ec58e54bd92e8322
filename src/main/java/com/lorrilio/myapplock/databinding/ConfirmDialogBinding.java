/*
 * Binds a yes/no confirmation dialog layout to the fields declared by NativeAdCardBinding. The
 * layout has an alert text, a title, two card buttons with labels and a native-ad container.
 * mapBindings fills a 10-slot array from the nine IDs below plus the root. The private constructor
 * passes the cast slots up, and invalidateAll marks the binding for its first, empty rebind.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

public class ConfirmDialogBinding extends NativeAdCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 9 match the bindings indexes read in the private constructor; the root FrameLayout
   * takes slot 0.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.tv_alert, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.cv_no, 4);
    sViewsWithIds.put(R.id.tv_no, 5);
    sViewsWithIds.put(R.id.cv_yes, 6);
    sViewsWithIds.put(R.id.tv_yes, 7);
    sViewsWithIds.put(R.id.ad_section, 8);
    sViewsWithIds.put(R.id.native_ad_container, 9);
  }

  private long mDirtyFlags = -1L;

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at slot 0 goes to the superclass as its rootLayout field, so this class keeps no
    // private root field of its own.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.facebook.ads.NativeAdLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // Uses the inherited rootLayout, which the super call has just assigned. Its plain tag is
    // cleared before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * This method is used internally by data binding framework
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * It is used internally by data binding framework
   *
   * @return @{@code true} if there is pending data binding
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
      }
  }

  /**
   * Marks all bindings dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
