/*
 * Sets a new pattern by having the user draw it twice: the first valid draw is held in
 * pendingPattern, and the second must match it. On a match, the pattern is stored, the password
 * emptied and the lock type set to Pattern; then a broadcast with the activity's action is sent
 * and the screen closes. On a mismatch, the view flashes red and the next draw is compared again.
 */
package com.lorrilio.myapplock.activity;

import android.content.Intent;
import android.graphics.Color;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.utils.ActivityHelper;

import java.util.List;

class PatternLockResetPatternListener implements PatternLockViewListener {
    final PatternLockResetActivity activity;

    PatternLockResetPatternListener(PatternLockResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onComplete(List<PatternLockView.Dot> list) {
        String currentPattern = com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(activity.binding.patternLockView, list);
        // Drawings whose string form has three or fewer characters are rejected before either
        // step, leaving firstDraw unchanged.
        if (currentPattern.trim().length() <= 3) {
            ActivityHelper.showMessage(activity.activity, "Please select atleast 4 dots");
        } else {
            // firstDraw is cleared after the first draw, so the next draw is taken as the
            // confirmation.
            if (activity.firstDraw) {
                activity.binding.titleText.setText(R.string.confirm_pattern);
                activity.pendingPattern = com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(activity.binding.patternLockView, list);
                activity.firstDraw = false;
            } else {
                // firstDraw is not set back to true on a mismatch, so every later draw is checked
                // against the same pending pattern.
                if (activity.pendingPattern.equals(com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(activity.binding.patternLockView, list))) {
                    activity.binding.patternLockView.setCorrectStateColor(Color.GREEN);
                    activity.binding.patternLockView.getCorrectStateColor();
                    activity.editor.putString("pattern", activity.pendingPattern);
                    activity.editor.putString("password", "");
                    activity.editor.putBoolean("is_password_set", true);
                    activity.editor.putBoolean("is_pattern_show", false);
                    activity.editor.putString("lock_type", "Pattern");
                    // The broadcast and the close follow the apply() call right away.
                    activity.editor.apply();
                    activity.sendBroadcast(new Intent(activity.action));
                    activity.onBackPressed();
                } else {
                    ActivityHelper.showMessage(activity.activity, activity.getString(R.string.pattern_fail));
                    activity.binding.patternLockView.setCorrectStateColor(Color.RED);
                    activity.binding.patternLockView.getCorrectStateColor();
                }
            }
            // Runs after the first draw, after a match and after a mismatch, leaving the view
            // empty for the next draw.
            activity.binding.patternLockView.clearPattern();
        }
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onProgress(List<PatternLockView.Dot> list) {

    }
}
