/*
 * Holds the minutes layout's single TextView in the final field tvMinutes, set once by the
 * constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class MinutesBinding extends ViewDataBinding {

    public final TextView tvMinutes;

    protected MinutesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMinutes
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.tvMinutes = tvMinutes;
            }
}
