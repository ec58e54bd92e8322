/*
 * Holds the five views of one app list row, each stored once in a final field by the constructor:
 * the applicationName text, the icon and icLockedApp images, the llItem LinearLayout and a plain
 * View.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class AppListItemBinding extends ViewDataBinding {

    public final TextView applicationName;
    public final ImageView icLockedApp;
    public final ImageView icon;
    public final LinearLayout llItem;
    public final View view;

    /**
     * icLockedApp and icon are both ImageViews, so passing them in swapped order compiles and
     * binds each to the other's view.
     */
    protected AppListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView applicationName
        , ImageView icLockedApp
        , ImageView icon
        , LinearLayout llItem
        , View view
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.applicationName = applicationName;
                this.icLockedApp = icLockedApp;
                this.icon = icon;
                this.llItem = llItem;
                this.view = view;
            }
}
