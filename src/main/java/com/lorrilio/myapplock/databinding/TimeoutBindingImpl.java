/*
 * Fills TimeoutBindingBase from a nine-slot array that mapBindings builds from the dialog root and
 * eight id views. The root is handed over as layoutMain and then untagged, so this class needs no
 * separate root field. The dirty flag marks a pending pass, which binds nothing and only resets
 * the flag.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;

/**
 * Binding for dialog_layout_minutes_picker: the root is slot 0 and the id views follow.
 */
public class TimeoutBindingImpl extends TimeoutBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutMain has no entry in this table; it is the root and takes slot 0.
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.radio_five_minutes, 3);
        sViewsWithIds.put(R.id.radio_forever, 4);
        sViewsWithIds.put(R.id.radio_one_hour, 5);
        sViewsWithIds.put(R.id.radio_one_minute, 6);
        sViewsWithIds.put(R.id.radio_ten_minutes, 7);
        sViewsWithIds.put(R.id.radio_thirty_minutes, 8);
    }

    private long mDirtyFlags = -1L;

    public TimeoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TimeoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 1, 2, 0, then 3 to 8: btnOk, cardView, the root as layoutMain, then
        // the six radio buttons in ascending order.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[0]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                );
        // layoutMain is slot 0, so this clears the root's layout tag before setRootTag links the
        // root to this binding.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
