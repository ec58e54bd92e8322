/*
 * Binds a theme option card, with thumbnail, plus, change and status images, to the fields of
 * ThemeOptionBinding. mapBindings fills five slots: the root CardView at 0 and the four images at
 * 1 to 4. The private constructor casts them into the superclass and keeps the root card
 * privately. No values are bound, so rebinding only clears the dirty flags that invalidateAll
 * sets.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

public class ThemeChangeBinding extends ThemeOptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_theme_thumb, 1);
    sViewsWithIds.put(R.id.iv_plus, 2);
    sViewsWithIds.put(R.id.iv_change, 3);
    sViewsWithIds.put(R.id.iv_theme_status, 4);
  }

  private long mDirtyFlags = -1L;

  // views
  private final CardView rootCard;

  public ThemeChangeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ThemeChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order of change, plus, status, thumb. That order reads slots
    // 3, 2, 4 and 1, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    // ThemeOptionBinding has no field for the root, so the card is kept here so its tag can be
    // reset.
    this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCard.setTag(null);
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
