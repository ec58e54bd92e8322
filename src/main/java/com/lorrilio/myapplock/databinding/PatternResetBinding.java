/*
 * Exposes the views of a pattern-reset screen: the PatternLockView grid, a reset message, a title,
 * and the root. PatternResetBindingImpl fills them once, through the constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;

/**
 * Views of activity_pattern_lock_reset that the screen uses.
 */
public abstract class PatternResetBinding extends ViewDataBinding {
    public final PatternLockView patternLockView;
    public final TextView resetTextView;
    public final View rootLayout;
    public final TextView titleText;

    /**
     * rootLayout sits third, between the two TextView parameters, so an implementation has to pass
     * slot 0 there.
     */
    protected PatternResetBinding(Object bindingComponent, View root, int localFieldCount
            , PatternLockView patternLockView
            , TextView resetTextView
            , View rootLayout
            , TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.patternLockView = patternLockView;
        this.resetTextView = resetTextView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
