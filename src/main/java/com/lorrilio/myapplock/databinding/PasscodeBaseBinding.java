/*
 * Holds a message TextView, a PassCodeView PIN pad and the root layout for a PIN entry screen. A
 * concrete subclass hands them in once, and because the fields are final they stay fixed.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.arjsna.passcodeview.PassCodeView;

/**
 * Views of the PIN set and PIN reset screens: message, PIN pad and root.
 */
public abstract class PasscodeBaseBinding extends ViewDataBinding {
    public final TextView messageText;
    public final PassCodeView passCodeView;
    public final View rootLayout;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The three views are stored in the order
     * message, PIN pad, root.
     */
    protected PasscodeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView messageText
            , PassCodeView passCodeView
            , View rootLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.passCodeView = passCodeView;
        this.rootLayout = rootLayout;
    }
}
