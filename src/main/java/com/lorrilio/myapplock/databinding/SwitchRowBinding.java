/*
 * Holds the switch and its container from the permission help layout as final fields, set once by
 * a subclass; nothing is bound or observed here.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_permission_help that the screen uses.
 */
public abstract class SwitchRowBinding extends ViewDataBinding {
    public final Switch alertSwitch;
    public final View container;

    protected SwitchRowBinding(Object bindingComponent, View root, int localFieldCount
            , Switch alertSwitch
            , View container
            ) {
        super(bindingComponent, root, localFieldCount);
        this.alertSwitch = alertSwitch;
        this.container = container;
    }
}
