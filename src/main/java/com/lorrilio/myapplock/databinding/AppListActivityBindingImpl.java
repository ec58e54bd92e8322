/*
 * Binds the app-list screen's layout to its view fields without binding any data. The public
 * constructor has mapBindings walk the inflated view tree into a 13-slot array. The private
 * constructor casts each slot, hands the views to the superclass and then marks everything dirty.
 * Rebinding only clears the dirty flags, because there are no values to push into views. As a
 * result, hasPendingBindings reports true from construction until the first executeBindings run.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

public class AppListActivityBindingImpl extends AppListActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is left for the root
   * layout, so the IDs start at 1.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tvDrawerTitle, 3);
    sViewsWithIds.put(R.id.llTabButton, 4);
    sViewsWithIds.put(R.id.btnAllApps, 5);
    sViewsWithIds.put(R.id.tv_all, 6);
    sViewsWithIds.put(R.id.btnLockedApps, 7);
    sViewsWithIds.put(R.id.tv_other, 8);
    sViewsWithIds.put(R.id.apps_viewpager, 9);
    sViewsWithIds.put(R.id.adZone, 10);
    sViewsWithIds.put(R.id.banner_container, 11);
    sViewsWithIds.put(R.id.adView, 12);
  }

  /**
   * Bit 0 is the only flag this class uses. The all-ones start value is overwritten when the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  // views
  private final LinearLayout rootLayout;

  public AppListActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array holds 13 entries: the root at slot 0 plus the 12 IDs above. The count must grow
    // whenever a new slot is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private AppListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order rather than slot order. For example, slot
    // 12, the AdView, comes first.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so executeBindings runs once after inflation.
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
