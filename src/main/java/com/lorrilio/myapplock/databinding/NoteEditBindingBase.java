/*
 * Gives the note editor direct references to its views: an AdView banner, the EditText holding the
 * note, back, color, copy, delete, save and share controls, the background container, and the
 * header and last-modified text views. NoteEditBindingImpl supplies all eleven through the
 * constructor.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Views of activity_edit_note that the screen uses.
 */
public abstract class NoteEditBindingBase extends ViewDataBinding {
    public final AdView adView;
    public final EditText etNote;
    public final View ivBack;
    public final View ivColor;
    public final View ivCopy;
    public final View ivDelete;
    public final ImageView ivSave;
    public final View ivShare;
    public final View rlBackground;
    public final TextView tvHeaderTitle;
    public final TextView tvLastModified;

    /**
     * Arguments come in the same order as the fields. Most are typed View, so swapping two of them
     * would compile yet store the wrong view.
     */
    protected NoteEditBindingBase(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , EditText etNote
            , View ivBack
            , View ivColor
            , View ivCopy
            , View ivDelete
            , ImageView ivSave
            , View ivShare
            , View rlBackground
            , TextView tvHeaderTitle
            , TextView tvLastModified
            ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.etNote = etNote;
        this.ivBack = ivBack;
        this.ivColor = ivColor;
        this.ivCopy = ivCopy;
        this.ivDelete = ivDelete;
        this.ivSave = ivSave;
        this.ivShare = ivShare;
        this.rlBackground = rlBackground;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvLastModified = tvLastModified;
    }
}
