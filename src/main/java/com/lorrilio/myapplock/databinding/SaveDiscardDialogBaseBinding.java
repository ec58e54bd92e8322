/*
 * Holds the views of a dialog offering save and discard choices: a root frame, a main card, three
 * cards named for save, discard and cancel, four text views, and an ad section holding a
 * NativeAdLayout. The subclass maps these views and the constructor stores each one once.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class SaveDiscardDialogBaseBinding extends ViewDataBinding {
    public final FrameLayout adSection;
    public final CardView cvCancel;
    public final CardView cvDiscard;
    public final CardView cvSave;
    public final FrameLayout frameRoot;
    public final CardView layoutMain;
    public final NativeAdLayout nativeAdContainer;
    public final TextView tvAlert;
    public final TextView tvNo;
    public final TextView tvTitle;
    public final TextView tvYes;

    protected SaveDiscardDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout adSection
            , CardView cvCancel
            , CardView cvDiscard
            , CardView cvSave
            , FrameLayout frameRoot
            , CardView layoutMain
            , NativeAdLayout nativeAdContainer
            , TextView tvAlert
            , TextView tvNo
            , TextView tvTitle
            , TextView tvYes
            ) {
        // No included layout appears among these views, so unlike the album and preview bases this
        // constructor registers no contained binding.
        super(bindingComponent, root, localFieldCount);
        this.adSection = adSection;
        this.cvCancel = cvCancel;
        this.cvDiscard = cvDiscard;
        this.cvSave = cvSave;
        this.frameRoot = frameRoot;
        this.layoutMain = layoutMain;
        this.nativeAdContainer = nativeAdContainer;
        this.tvAlert = tvAlert;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }
}
