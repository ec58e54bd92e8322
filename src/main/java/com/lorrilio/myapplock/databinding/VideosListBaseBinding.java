/*
 * Holds the views of the video list screen that code reaches by field: the add button, card,
 * loading bar, empty-state layout and the list itself. The subclass looks these views up in the
 * inflated layout and passes them in, and each field is set once in the constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of fragment_videos that the screen uses.
 */
public abstract class VideosListBaseBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final View cardView;
    public final View loadingBar;
    public final View noItemsLayout;
    public final RecyclerView videoList;

    protected VideosListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FloatingActionButton addButton
            , View cardView
            , View loadingBar
            , View noItemsLayout
            , RecyclerView videoList
            ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.cardView = cardView;
        this.loadingBar = loadingBar;
        this.noItemsLayout = noItemsLayout;
        this.videoList = videoList;
    }
}
