/*
 * Screen where the user draws a new pattern lock. onCreate loads the stored "pattern" string,
 * opens a preferences editor, applies the theme and vibration setting, then hands every drawn
 * pattern to PatternLockResetPatternListener. That listener is built with this activity and can
 * reach its package-visible fields: firstDraw, pendingPattern, savedPattern, editor and action.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.databinding.PatternResetBinding;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

/**
 * class is used to reset pattern lock
 */

public class PatternLockResetActivity extends AppCompatActivity {

    /**
     * savedPattern is "" rather than null when no pattern is stored. pendingPattern starts null.
     */
    String savedPattern = null, pendingPattern;
    Activity activity;
    PatternResetBinding binding;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Starts true and is a boxed Boolean, shared state that the pattern listener can read and
     * change.
     */
    Boolean firstDraw = true;
    /**
     * Same action string that PincodeLockResetActivity broadcasts after saving a new PIN.
     */
    String action = "com.lorrilio.myapplock.BR_REFRESH_LOCK_TYPE";
    private PatternLockViewListener patternListener = new PatternLockResetPatternListener(this);

    /**
     * The editor is kept in a field and not committed here, which this suppression allows. Any
     * change needs apply or commit later.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.prepareActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pattern_lock_reset);
        activity = this;

        // getting shared preference to set or reset the lock
        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // One editor is created per screen and shared through the field.
        editor = preferences.edit();

        // getting saved pattern password for validation
        savedPattern = preferences.getString("pattern", "");

        // enabling pattern feedback for every point
        binding.patternLockView.setTactileFeedbackEnabled(AppPreferences.isVibrate(activity));
        binding.rootLayout.setBackground(AppPreferences.getThemeDrawable(activity));

        binding.resetTextView.setText(getString(R.string.draw_pattern));

        // adding pattern listener
        binding.patternLockView.addPatternLockListener(patternListener);
    }
}
