/*
 * Binds the icon-options layout, including an embedded toolbar layout, to the fields of
 * AppIconOptionsBindingBase. mapBindings fills 13 slots: the root at 0, the included toolbar's
 * binding at 1, and eleven identified views at 2 to 12. The toolbar is a nested binding, so
 * executeBindings, hasPendingBindings and invalidateAll each pass through to it.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

public class IconOptionsBinding extends AppIconOptionsBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include table uses the same 13 slots as the bindings array. setIncludes records that
    // root slot 0 holds the include tagged toolbar_layout. That include's binding goes to slot 1,
    // and its layout is R.layout.toolbar_layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_app_icon, 2);
    sViewsWithIds.put(R.id.ic_app_icon, 3);
    sViewsWithIds.put(R.id.ll_fake_icon, 4);
    sViewsWithIds.put(R.id.ic_fake_icon, 5);
    sViewsWithIds.put(R.id.ll_clock_icon, 6);
    sViewsWithIds.put(R.id.ic_clock_icon, 7);
    sViewsWithIds.put(R.id.ll_torch_icon, 8);
    sViewsWithIds.put(R.id.ic_torch_icon, 9);
    sViewsWithIds.put(R.id.adZone, 10);
    sViewsWithIds.put(R.id.banner_container, 11);
    sViewsWithIds.put(R.id.adView, 12);
  }

  private long mDirtyFlags = -1L;

  // views
  private final LinearLayout rootLayout;

  public IconOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private IconOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local field, which pushes the invalidate-all flag up to bit 1, as
    // invalidateAll shows.
    super(bindingComponent, root, 1
        , (com.google.android.gms.ads.AdView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.lorrilio.myapplock.databinding.ToolbarBindingBase) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
    // Runs the toolbar's own bindings after this layout's, because the toolbar keeps separate
    // dirty flags.
    executeBindingsOn(toolbar);
  }

  /**
   * It is used internally by data binding framework
   *
   * @return @{@code true} if there is pending data binding
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar's dirty flags live in its own binding. It is therefore asked separately once
    // this binding reports nothing pending.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Marks all bindings dirty, including the included toolbar, and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 is the bit just above the one local field passed to super. The layouts here that
        // pass 0 use 0x1 instead.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
}
