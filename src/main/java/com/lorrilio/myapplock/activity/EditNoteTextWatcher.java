/*
 * Reacts to every edit in the note field. It marks the note as edited, tints the save icon, copies
 * the text into the activity's noteContent, and shows the copy and share icons only while the text
 * is non-empty.
 */
package com.lorrilio.myapplock.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.app.locker.applock.lite.fingerprint.pro.R;

class EditNoteTextWatcher implements TextWatcher {
    final EditNoteActivity activity;

    EditNoteTextWatcher(EditNoteActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.edited = true;
        activity.binding.ivSave.setColorFilter(activity.getResources().getColor(R.color.lightBlack));
        activity.noteContent = s.toString();
        // GONE by default, so clearing the field to zero characters hides copy and share again.
        int visibility = View.GONE;
        if (s.length() > 0) {
            visibility = View.VISIBLE;
        }
        activity.binding.ivCopy.setVisibility(visibility);
        activity.binding.ivShare.setVisibility(visibility);
    }
}
