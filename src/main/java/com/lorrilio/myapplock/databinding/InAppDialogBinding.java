/*
 * Holds the five views of the in-app dialog in final fields: the btnInAppPremiumUpgrade and
 * btnSkipInApp buttons, the ivCloseDialogInApp image, the rootFrame FrameLayout and the layoutMain
 * LinearLayout.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class InAppDialogBinding extends ViewDataBinding {

    public final Button btnInAppPremiumUpgrade;
    public final Button btnSkipInApp;
    public final ImageView ivCloseDialogInApp;
    public final LinearLayout layoutMain;
    public final FrameLayout rootFrame;

    /**
     * rootFrame comes before layoutMain here although the fields declare it after. The two buttons
     * share a type, so swapping them compiles.
     */
    protected InAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnInAppPremiumUpgrade
        , Button btnSkipInApp
        , ImageView ivCloseDialogInApp
        , FrameLayout rootFrame
        , LinearLayout layoutMain
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.btnInAppPremiumUpgrade = btnInAppPremiumUpgrade;
                this.btnSkipInApp = btnSkipInApp;
                this.ivCloseDialogInApp = ivCloseDialogInApp;
                this.rootFrame = rootFrame;
                this.layoutMain = layoutMain;
            }
}
