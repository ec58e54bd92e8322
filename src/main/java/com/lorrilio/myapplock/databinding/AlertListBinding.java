/*
 * Holds the alert list's one RecyclerView in the final field rvAlerts, which is assigned once from
 * the constructor's rvBAlert argument, the view registered under the rvBAlert id.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class AlertListBinding extends ViewDataBinding {

    public final RecyclerView rvAlerts;

    protected AlertListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvBAlert
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.rvAlerts = rvBAlert;
            }
}
