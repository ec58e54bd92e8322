/*
 * Holds the views of activity_play_hidden_video that code reaches: the video view, a banner AdView
 * with its container, delete and unhide controls, and the binding of the included toolbar. The
 * toolbar entry is a binding of its own, not a view.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Views of activity_play_hidden_video that the screen uses.
 */
public abstract class HiddenVideoBaseBinding extends ViewDataBinding {
    public final View adContainer;
    public final AdView adView;
    public final View deleteButton;
    public final VideoView hiddenVideo;
    public final ToolbarBindingBase toolbarLayout;
    public final View unhideButton;

    protected HiddenVideoBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View adContainer
            , AdView adView
            , View deleteButton
            , VideoView hiddenVideo
            , ToolbarBindingBase toolbarLayout
            , View unhideButton
            ) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.deleteButton = deleteButton;
        this.hiddenVideo = hiddenVideo;
        this.toolbarLayout = toolbarLayout;
        this.unhideButton = unhideButton;
        // Registers the toolbar binding as contained in this one, so that its rebinds are handled
        // through this binding.
        setContainedBinding(toolbarLayout);
    }
}
