/*
 * Builds the note-editor binding from an inflated root. mapBindings places the root in slot 0 and
 * eleven id views in slots 1 to 11, and the private constructor casts them in
 * NoteEditBindingBase's parameter order. The root is held privately. A dirty flag, guarded by the
 * instance lock, is set at creation and on invalidateAll and cleared by executeBindings, which
 * applies no values because the layout has no variables.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for activity_edit_note: the root is slot 0 and the id views follow.
 */
public class NoteEditBindingImpl extends NoteEditBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot matches a constructor position; for example, iv_save at 7 is cast to ImageView
        // for ivSave and tv_last_modified at 11 becomes tvLastModified.
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.et_note, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_color, 4);
        sViewsWithIds.put(R.id.iv_copy, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.iv_save, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.rl_background, 9);
        sViewsWithIds.put(R.id.tv_header_title, 10);
        sViewsWithIds.put(R.id.tv_last_modified, 11);
    }

    private final View mboundView0;
    /**
     * Every bit starts set, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public NoteEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NoteEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AdView) bindings[1]
                , (EditText) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (ImageView) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                );
        // Keeps the root from slot 0, which the base class has no field for.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs after the root's plain tag is cleared, so the root leads back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables, so the pass only marks the binding clean.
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
            // One bit set is enough for hasPendingBindings to report true until the requested pass
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
