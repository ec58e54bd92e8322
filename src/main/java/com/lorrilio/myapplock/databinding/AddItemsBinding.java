/*
 * Holds typed references to the views of fragment_images that the screen reaches: an add card, an
 * empty-state view, an add button, the images list and a loading indicator. The subclass resolves
 * these views and passes them up once, and the final fields keep pointing at the same views for
 * the life of the binding.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of fragment_images that the screen uses.
 */
public abstract class AddItemsBinding extends ViewDataBinding {
    public final View cardAddItems;
    public final View emptyLayout;
    public final FloatingActionButton fabAdd;
    public final RecyclerView imagesRecycler;
    public final View loadingProgress;

    /**
     * Receives the views already cast by the subclass and forwards localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected AddItemsBinding(Object bindingComponent, View root, int localFieldCount
            , View cardAddItems
            , View emptyLayout
            , FloatingActionButton fabAdd
            , RecyclerView imagesRecycler
            , View loadingProgress
            ) {
        super(bindingComponent, root, localFieldCount);
        this.cardAddItems = cardAddItems;
        this.emptyLayout = emptyLayout;
        this.fabAdd = fabAdd;
        this.imagesRecycler = imagesRecycler;
        this.loadingProgress = loadingProgress;
    }
}
