/*
 * Holds the pattern and PIN containers and the root of one screen's layout. PatternPinBindingImpl
 * supplies all three once, through the constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_home that the screen uses.
 */
public abstract class PatternPinBinding extends ViewDataBinding {
    public final View patternLockLayout;
    public final View pinCodeLayout;
    public final View rootLayout;

    /**
     * All three parameters are plain View, so their order alone decides which field gets which
     * view.
     */
    protected PatternPinBinding(Object bindingComponent, View root, int localFieldCount
            , View patternLockLayout
            , View pinCodeLayout
            , View rootLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.patternLockLayout = patternLockLayout;
        this.pinCodeLayout = pinCodeLayout;
        this.rootLayout = rootLayout;
    }
}
