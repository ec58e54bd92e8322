/*
 * Holds the cancel and ok controls and the title text of a dialog layout. NewAppDialogBindingImpl
 * passes them in once, through the constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_layout_new_app_installed that the screen uses.
 */
public abstract class NewAppDialogBindingBase extends ViewDataBinding {
    public final View cancelText;
    public final View okText;
    public final TextView titleText;

    /**
     * Only titleText is typed as TextView, so its text can be set without a cast; the two actions
     * are plain Views.
     */
    protected NewAppDialogBindingBase(Object bindingComponent, View root, int localFieldCount
            , View cancelText
            , View okText
            , TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.okText = okText;
        this.titleText = titleText;
    }
}
