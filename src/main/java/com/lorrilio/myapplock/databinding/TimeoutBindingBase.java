/*
 * Holds the minutes picker dialog's OK button, card, main layout and six radio buttons as final
 * fields, assigned once by a subclass from its mapped view array. Nothing is observed; callers
 * read the radio buttons directly.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_layout_minutes_picker that the screen uses.
 */
public abstract class TimeoutBindingBase extends ViewDataBinding {
    public final View btnOk;
    public final View cardView;
    public final View layoutMain;
    public final RadioButton radioFiveMinutes;
    public final RadioButton radioForever;
    public final RadioButton radioOneHour;
    public final RadioButton radioOneMinute;
    public final RadioButton radioTenMinutes;
    public final RadioButton radioThirtyMinutes;

    /**
     * The radio parameters follow alphabetical order, not duration order: five minutes, forever,
     * one hour, one minute, ten minutes, thirty minutes. A subclass must pass its slots in that
     * order.
     */
    protected TimeoutBindingBase(Object bindingComponent, View root, int localFieldCount
            , View btnOk
            , View cardView
            , View layoutMain
            , RadioButton radioFiveMinutes
            , RadioButton radioForever
            , RadioButton radioOneHour
            , RadioButton radioOneMinute
            , RadioButton radioTenMinutes
            , RadioButton radioThirtyMinutes
            ) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.cardView = cardView;
        this.layoutMain = layoutMain;
        this.radioFiveMinutes = radioFiveMinutes;
        this.radioForever = radioForever;
        this.radioOneHour = radioOneHour;
        this.radioOneMinute = radioOneMinute;
        this.radioTenMinutes = radioTenMinutes;
        this.radioThirtyMinutes = radioThirtyMinutes;
    }
}
