package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for the color list layout, with a RelativeLayout at slot 0 and the RecyclerView at slot
 * 1.
 */
public class ColorListBinding extends RecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // R.id.rv_colors maps to slot 1, so the mapBindings count below is 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_colors, 1);
  }

  /**
   * Starts fully dirty so a rebind is pending until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  // views
  private final RelativeLayout rootLayout;

  public ColorListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ColorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root tag before setRootTag records this binding on the view.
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
      // The flags are taken and reset atomically under the same lock that hasPendingBindings uses.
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
