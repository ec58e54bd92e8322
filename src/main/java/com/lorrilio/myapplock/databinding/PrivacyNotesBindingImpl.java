/*
 * Builds the notes-screen binding from an inflated root. mapBindings collects the root and ten id
 * views into an eleven-slot array; the private constructor casts slots 1 to 10 into the superclass
 * fields in order and keeps slot 0 as mboundView0. After that the binding only tracks whether a
 * rebind is pending, since it binds no expressions.
 */
package com.lorrilio.myapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_privacy_notes: the root is slot 0 and the id views follow.
 */
public class PrivacyNotesBindingImpl extends PrivacyNotesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number given to each id is its slot in the bindings array; for example, ad_container
        // goes to slot 1, which the constructor hands over as adContainer.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.adView, 2);
        sViewsWithIds.put(R.id.add_button, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.delete_button, 6);
        sViewsWithIds.put(R.id.icon_view, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.unhide_button, 9);
        sViewsWithIds.put(R.id.video_list, 10);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public PrivacyNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 counts the root plus the ten ids above, and it must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PrivacyNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AdView) bindings[2]
                , (FloatingActionButton) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[9]
                , (RecyclerView) bindings[10]
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag the root carried for mapBindings; setRootTag then links the root
        // to this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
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
