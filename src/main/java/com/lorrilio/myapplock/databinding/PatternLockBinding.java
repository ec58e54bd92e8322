/*
 * Exposes the views of a pattern-setting screen: the PatternLockView grid, the root, and two text
 * views for a message and a title. PatternLockBindingImpl fills them once, through the
 * constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;

/**
 * Views of activity_pattern_lock_set that the screen uses.
 */
public abstract class PatternLockBinding extends ViewDataBinding {
    public final PatternLockView patternLockView;
    public final View rootLayout;
    public final TextView textView;
    public final TextView titleText;

    /**
     * The two TextView parameters sit apart, with rootLayout second; callers must keep this order
     * or the wrong view lands in a field.
     */
    protected PatternLockBinding(Object bindingComponent, View root, int localFieldCount
            , PatternLockView patternLockView
            , View rootLayout
            , TextView textView
            , TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.patternLockView = patternLockView;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.titleText = titleText;
    }
}
