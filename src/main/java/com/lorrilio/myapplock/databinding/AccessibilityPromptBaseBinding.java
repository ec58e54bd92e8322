/*
 * Holds typed references to the views of an accessibility prompt layout: a button, two image
 * views, the root frame and a card. A concrete subclass finds these views and passes them to the
 * constructor, which stores each one once in a final field.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AccessibilityPromptBaseBinding extends ViewDataBinding {
    public final Button btnAccessibility;
    public final ImageView ivClose;
    public final ImageView ivLogo;
    public final FrameLayout layoutMain;
    public final CardView cardView;

    protected AccessibilityPromptBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnAccessibility
            , ImageView ivClose
            , ImageView ivLogo
            , FrameLayout layoutMain
            , androidx.cardview.widget.CardView cardView
            ) {
        // localFieldCount is forwarded to ViewDataBinding as the number of observed fields to
        // track; AccessibilityPromptBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnAccessibility = btnAccessibility;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.layoutMain = layoutMain;
        this.cardView = cardView;
    }
}
