/*
 * Gives typed access to the views of a dialog: a RadioGroup holding an always-lock button and an
 * until-screen-off button, plus a card view and the main container. LockFrequencyBindingImpl
 * supplies every view through the constructor, and because the fields are final they never change
 * afterwards.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_lock_frequency that the screen uses.
 */
public abstract class LockFrequencyBinding extends ViewDataBinding {
    public final View cardView;
    public final View layoutMain;
    public final RadioButton radioAlwaysLock;
    public final RadioGroup radioGroup;
    public final RadioButton radioUntilScreenOff;

    /**
     * Callers must pass the arguments in this exact order. cardView and layoutMain are both plain
     * View, so swapping them would compile but store the wrong view.
     */
    protected LockFrequencyBinding(Object bindingComponent, View root, int localFieldCount
            , View cardView
            , View layoutMain
            , RadioButton radioAlwaysLock
            , RadioGroup radioGroup
            , RadioButton radioUntilScreenOff
            ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.layoutMain = layoutMain;
        this.radioAlwaysLock = radioAlwaysLock;
        this.radioGroup = radioGroup;
        this.radioUntilScreenOff = radioUntilScreenOff;
    }
}
