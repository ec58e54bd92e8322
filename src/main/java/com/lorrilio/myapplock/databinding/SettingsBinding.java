/*
 * Exposes the settings screen's rows, switches, labels, banner views and included toolbar binding
 * as final fields, filled once by a subclass from its mapped view array. The toolbar is a nested
 * binding rather than a view, so the constructor registers it as contained after every field is
 * set. The subclass relies on that link when it runs or invalidates bindings.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Views of activity_setting that the screen uses.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final View adContainer;
    public final AdView adView;
    public final View rlChangePassword;
    public final View rlFingerprint;
    public final View rlLockFrequency;
    public final View rlPolicy;
    public final View rlSound;
    public final Switch switchAppLock;
    public final Switch switchFingerPrint;
    public final Switch switchHidePattern;
    public final Switch switchSound;
    public final Switch switchVibration;
    /**
     * A child binding with its own pending state. It is not a View and is never untagged here.
     */
    public final ToolbarBindingBase toolbarLayout;
    public final TextView tvLockFrequency;
    public final TextView tvLockStatus;
    public final View viewFingerprint;
    public final View viewFp;

    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount
            , View adContainer
            , AdView adView
            , View rlChangePassword
            , View rlFingerprint
            , View rlLockFrequency
            , View rlPolicy
            , View rlSound
            , Switch switchAppLock
            , Switch switchFingerPrint
            , Switch switchHidePattern
            , Switch switchSound
            , Switch switchVibration
            , ToolbarBindingBase toolbarLayout
            , TextView tvLockFrequency
            , TextView tvLockStatus
            , View viewFingerprint
            , View viewFp
            ) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.rlChangePassword = rlChangePassword;
        this.rlFingerprint = rlFingerprint;
        this.rlLockFrequency = rlLockFrequency;
        this.rlPolicy = rlPolicy;
        this.rlSound = rlSound;
        this.switchAppLock = switchAppLock;
        this.switchFingerPrint = switchFingerPrint;
        this.switchHidePattern = switchHidePattern;
        this.switchSound = switchSound;
        this.switchVibration = switchVibration;
        this.toolbarLayout = toolbarLayout;
        this.tvLockFrequency = tvLockFrequency;
        this.tvLockStatus = tvLockStatus;
        this.viewFingerprint = viewFingerprint;
        this.viewFp = viewFp;
        // Makes this binding the container of the toolbar binding, so any rebind the toolbar
        // requests is routed through this binding instead of being scheduled on its own.
        setContainedBinding(toolbarLayout);
    }
}
