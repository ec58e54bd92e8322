/*
 * Exposes the empty placeholder, the progress indicator and the RecyclerView of a list layout as
 * final fields. LockedAppListBinding fills them from the views it maps out of the inflated tree.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_locked_app_list that the screen uses.
 */
public abstract class ItemListBinding extends ViewDataBinding {
    public final View emptyLayout;
    public final View progressBar;
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views are kept in the order empty,
     * progress, list.
     */
    protected ItemListBinding(Object bindingComponent, View root, int localFieldCount
            , View emptyLayout
            , View progressBar
            , RecyclerView recyclerView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
