/*
 * Collects the lock screen's views: the locked app's icon, a close control, a native ad container,
 * a PIN pad inside pinLayout, a pattern grid inside patternLayout, and the root. Fields for both
 * unlock methods exist side by side. LockScreenBindingImpl fills all eight once, through the
 * constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.facebook.ads.NativeAdLayout;
import in.arjsna.passcodeview.PassCodeView;

/**
 * Views of activity_lock_screen that the screen uses.
 */
public abstract class LockScreenBinding extends ViewDataBinding {
    public final ImageView appIconView;
    public final View closeButton;
    public final NativeAdLayout nativeAdContainer;
    public final PassCodeView passCodeView;
    public final View patternLayout;
    public final PatternLockView patternLockView;
    public final View pinLayout;
    public final View rootLayout;

    /**
     * The eight view arguments arrive in field order. rootLayout comes last, even though
     * LockScreenBindingImpl takes it from slot 0.
     */
    protected LockScreenBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView appIconView
            , View closeButton
            , NativeAdLayout nativeAdContainer
            , PassCodeView passCodeView
            , View patternLayout
            , PatternLockView patternLockView
            , View pinLayout
            , View rootLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.appIconView = appIconView;
        this.closeButton = closeButton;
        this.nativeAdContainer = nativeAdContainer;
        this.passCodeView = passCodeView;
        this.patternLayout = patternLayout;
        this.patternLockView = patternLockView;
        this.pinLayout = pinLayout;
        this.rootLayout = rootLayout;
    }
}
