/*
 * Holds typed references to ten views of a notes screen, which callers use directly; the concrete
 * subclass supplies them from its mapped view array. The fields are final and are set once in the
 * constructor, after the ViewDataBinding base has been built with the root and the local field
 * count. Nothing here observes data, and no included binding is registered.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of activity_privacy_notes that the screen uses.
 */
public abstract class PrivacyNotesBinding extends ViewDataBinding {
    public final View adContainer;
    public final AdView adView;
    public final FloatingActionButton addButton;
    public final View bottomBar;
    public final View cardView;
    public final View deleteButton;
    public final View iconView;
    public final TextView titleText;
    public final View unhideButton;
    public final RecyclerView videoList;

    /**
     * Parameters come in the same alphabetical order as the fields, so a subclass must pass its
     * slots in that order. Swapping two View arguments still compiles but wires the wrong view.
     */
    protected PrivacyNotesBinding(Object bindingComponent, View root, int localFieldCount
            , View adContainer
            , AdView adView
            , FloatingActionButton addButton
            , View bottomBar
            , View cardView
            , View deleteButton
            , View iconView
            , TextView titleText
            , View unhideButton
            , RecyclerView videoList
            ) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.addButton = addButton;
        this.bottomBar = bottomBar;
        this.cardView = cardView;
        this.deleteButton = deleteButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.unhideButton = unhideButton;
        this.videoList = videoList;
    }
}
