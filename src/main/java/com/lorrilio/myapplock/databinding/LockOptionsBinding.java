/*
 * Holds the lock-type choice views in final fields: a pattern group and a pincode group, each with
 * a LinearLayout, a view image, a selected image and a setting text. Each field is assigned once
 * by the constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LockOptionsBinding extends ViewDataBinding {

    public final ImageView ivPatternSelected;
    public final ImageView ivPatternView;
    public final ImageView ivPincodeSelected;
    public final ImageView ivPincodeView;
    public final LinearLayout llPatternLock;
    public final LinearLayout llPincodeLock;
    public final TextView tvSettingStrPattern;
    public final TextView tvSettingStrPincode;

    /**
     * Arguments come in pairs of the same type, such as the four ImageViews and the two TextViews,
     * so the compiler cannot catch a swap within a type. Callers must follow this exact order.
     */
    protected LockOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPatternSelected
        , ImageView ivPatternView
        , ImageView ivPincodeSelected
        , ImageView ivPincodeView
        , LinearLayout llPatternLock
        , LinearLayout llPincodeLock
        , TextView tvSettingStrPattern
        , TextView tvSettingStrPincode
        ) {
            // _localFieldCount is passed through unchanged; LockOptionsBindingImpl supplies 0.
            super(_bindingComponent, _root, _localFieldCount);
                this.ivPatternSelected = ivPatternSelected;
                this.ivPatternView = ivPatternView;
                this.ivPincodeSelected = ivPincodeSelected;
                this.ivPincodeView = ivPincodeView;
                this.llPatternLock = llPatternLock;
                this.llPincodeLock = llPincodeLock;
                this.tvSettingStrPattern = tvSettingStrPattern;
                this.tvSettingStrPincode = tvSettingStrPincode;
            }
}
