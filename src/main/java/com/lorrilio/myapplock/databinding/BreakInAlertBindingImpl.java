/*
 * Binds the break-in alert layout to the view fields of BreakInAlertBinding, with no data values
 * to push. The public constructor has mapBindings resolve 16 identified views plus the root into a
 * 17-slot array. The private constructor casts the slots into the superclass, tags the root and
 * calls invalidateAll. The dirty flags then drive the framework: hasPendingBindings stays true
 * until executeBindings clears them, and invalidateAll sets them again.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

public class BreakInAlertBindingImpl extends BreakInAlertBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each entry sends a view ID to a slot from 1 to 16. The private constructor reads these slot
   * numbers, so moving one means editing both places.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvHeaderTitle, 3);
    sViewsWithIds.put(R.id.iv_select_all, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.switch_alert, 6);
    sViewsWithIds.put(R.id.tv_attempt, 7);
    sViewsWithIds.put(R.id.iv_minus, 8);
    sViewsWithIds.put(R.id.tv_take_photo_count, 9);
    sViewsWithIds.put(R.id.iv_plus, 10);
    sViewsWithIds.put(R.id.rv_break_alerts, 11);
    sViewsWithIds.put(R.id.layout_no_items, 12);
    sViewsWithIds.put(R.id.pb_loading, 13);
    sViewsWithIds.put(R.id.adZone, 14);
    sViewsWithIds.put(R.id.banner_container, 15);
    sViewsWithIds.put(R.id.adView, 16);
  }

  /**
   * This class only ever sets bit 0. The -1 start value is replaced by 0x1 when the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  // views
  private final LinearLayout rootLayout;

  public BreakInAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 is one more than the highest slot, 16, so every mapped view has a place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private BreakInAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow BreakInAlertBinding's parameter order, not slot order. For example, slot
    // 16, the AdView, comes first and slot 9, the photo count, comes last.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.Switch) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    // The root LinearLayout sits at slot 0 and is kept privately, because BreakInAlertBinding has
    // no root field.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the root's plain tag first, then attaches this binding to the root view so it can be
    // recovered from that view later.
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
