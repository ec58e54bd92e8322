package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for a theme thumbnail tile, with the card as root at slot 0 and two images at slots 1
 * and 2.
 */
public class ThemeThumbBinding extends ThemeItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The mapBindings count of 3 below covers slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_theme_thumb, 1);
    sViewsWithIds.put(R.id.iv_theme_status, 2);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ThemeThumbBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ThemeThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are the card, then the thumbnail at slot 1, then the status at slot 2, in the
    // order ThemeItemBinding declares its parameters.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Clears the card's tag before setRootTag attaches this binding to the root.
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
      // Flags are read and cleared under the lock.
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
