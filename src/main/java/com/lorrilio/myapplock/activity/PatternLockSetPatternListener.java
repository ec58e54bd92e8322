/*
 * Handles drawn patterns in one of two modes, chosen by whether a saved pattern exists. With none,
 * it runs setup: a first draw of at least four characters is held in pendingPattern, and a
 * matching second draw is stored as the Pattern lock before the dashboard opens. With a saved
 * pattern, it verifies: a match opens the dashboard and resets the miss counter, while a miss
 * flashes red and may trigger the break-in alert for this app's own package.
 */
package com.lorrilio.myapplock.activity;

import android.content.Intent;
import android.graphics.Color;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.lorrilio.myapplock.utils.LockMonitor;

import java.util.List;

class PatternLockSetPatternListener implements PatternLockViewListener {
    final PatternLockSetActivity activity;
    /**
     * Counts misses in verify mode only; setup mismatches don't count.
     */
    int failedAttempts;

    PatternLockSetPatternListener(PatternLockSetActivity activity) {
        this.activity = activity;
        failedAttempts = 0;
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onComplete(List<PatternLockView.Dot> list) {
        LockMonitor monitor = new LockMonitor(activity.activity);
        // An empty or whitespace-only saved pattern counts as none, which selects setup mode.
        if (activity.savedPattern.trim().length() <= 0) {
            String currentPattern = com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(activity.binding.patternLockView, list);
            if (currentPattern.trim().length() <= 3) {
                ActivityHelper.showMessage(activity.activity, "Please select atleast 4 dots");
                // Returns early, skipping the clearPattern call below and leaving firstDraw as it
                // was.
                return;
            } else {
                // firstDraw is cleared after the first draw, which makes the next draw the
                // confirmation.
                if (activity.firstDraw) {
                    activity.binding.titleText.setText(R.string.confirm_pattern);
                    activity.pendingPattern = com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(activity.binding.patternLockView, list);
                    activity.firstDraw = false;
                } else {
                    // A mismatch keeps pendingPattern and leaves firstDraw false, so the user
                    // retries the confirmation rather than starting over.
                    if (!activity.pendingPattern.equals(com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(activity.binding.patternLockView, list))) {
                        ActivityHelper.showMessage(activity.activity, activity.getString(R.string.pattern_fail));
                        activity.binding.patternLockView.setCorrectStateColor(Color.RED);
                        activity.binding.patternLockView.getCorrectStateColor();
                    } else {
                        activity.binding.patternLockView.setCorrectStateColor(Color.GREEN);
                        activity.binding.patternLockView.getCorrectStateColor();
                        // Stores the pattern, blanks the password and records Pattern as
                        // lock_type; apply() saves in the background.
                        activity.editor.putString("pattern", activity.pendingPattern);
                        activity.editor.putString("password", "");
                        activity.editor.putBoolean("is_password_set", true);
                        activity.editor.putBoolean("is_pattern_show", false);
                        activity.editor.putString("lock_type", "Pattern");
                        activity.editor.apply();
                        Intent intent = new Intent(activity.activity, DashboardActivity.class);
                        // CLEAR_TASK with NEW_TASK removes this screen from the back stack, so
                        // Back from the dashboard can't return to it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }
                }
            }
            // Clears after the first draw, after a confirmation mismatch and after a successful
            // setup.
            activity.binding.patternLockView.clearPattern();
        } else {
            if (!activity.savedPattern.equals(com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(activity.binding.patternLockView, list))) {
                ActivityHelper.showMessage(activity.activity, activity.getString(R.string.pattern_fail));
                activity.binding.patternLockView.setCorrectStateColor(Color.RED);
                activity.binding.patternLockView.getCorrectStateColor();
                activity.binding.patternLockView.clearPattern();
                // Tested before the increment: with an alert count of 2, the alert fires on the
                // second miss, while failedAttempts is still 1, and not on later misses.
                if (failedAttempts == AppPreferences.getBAlertCount(activity.activity) - 1 && AppPreferences.isBAlert(activity.activity)) {
                    if (activity.hasPermissions(activity.activity, activity.requiredPermissions)) {
                        // The alert names this app's own package, unlike the lock screen's, which
                        // uses the locked app's package.
                        monitor.setPackageName(activity.getPackageName());
                        monitor.triggerAlert();
                    }
                }
                failedAttempts++;
                // Returns after clearing here, so the clear below runs only on a match.
                return;
            } else {
                activity.binding.patternLockView.setCorrectStateColor(Color.GREEN);
                activity.binding.patternLockView.getCorrectStateColor();
                failedAttempts = 0;
                Intent intent = new Intent(activity.activity, DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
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
