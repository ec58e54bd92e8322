/*
 * Binds a ripple card item layout to the fields of RippleCardBinding, with no data values
 * involved. mapBindings places the root CardView at slot 0 and seven identified views at slots 1
 * to 7 of an 8-slot array. The private constructor hands the cast slots up, and invalidateAll then
 * flags the first rebind.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

public class RippleCardItemBinding extends RippleCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to slots 1 to 7. Changing a number here means changing the matching index in the
   * private constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ripple_effect, 1);
    sViewsWithIds.put(R.id.layout_select, 2);
    sViewsWithIds.put(R.id.tv_last_modified, 3);
    sViewsWithIds.put(R.id.tv_note, 4);
    sViewsWithIds.put(R.id.layout_options, 5);
    sViewsWithIds.put(R.id.iv_delete, 6);
    sViewsWithIds.put(R.id.iv_share, 7);
  }

  private long mDirtyFlags = -1L;

  public RippleCardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RippleCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root CardView at slot 0 becomes the superclass's cardView field, so no separate root
    // field is needed.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (com.lorrilio.myapplock.utils.SquareLayout) bindings[2]
        , (com.balysv.materialripple.MaterialRippleLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's plain tag through cardView, then setRootTag attaches this binding to the
    // root.
    this.cardView.setTag(null);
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
