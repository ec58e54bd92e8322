/*
 * Checks patterns drawn on the lock screen against the saved one. A match clears the previous-app
 * record and finishes the activity; a miss flashes red, clears the drawing after half a second and
 * counts the failure. When the count reaches the alert threshold and the alert is enabled and
 * permitted, a LockMonitor for the locked app's package triggers it.
 */
package com.lorrilio.myapplock.activity;

import android.graphics.Color;
import android.os.Handler;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.lorrilio.myapplock.utils.LockMonitor;

import java.util.List;

class LockScreenPatternListener implements PatternLockViewListener {
    final LockScreenActivity activity;
    /**
     * Misses since the last success; the count lives as long as this listener.
     */
    int failedAttempts;

    LockScreenPatternListener(LockScreenActivity activity) {
        this.activity = activity;
        failedAttempts = 0;
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onComplete(List<PatternLockView.Dot> list) {
        // With no saved pattern there is nothing to compare, so only a message is shown.
        if (activity.savedPattern.equals("")) {
            ActivityHelper.showMessage(activity.activity, activity.getString(R.string.empty_pattern));
        } else {
            LockMonitor monitor = new LockMonitor(activity.activity);
            monitor.setPackageName(activity.lockedAppPackage);
            if (activity.savedPattern.equals(com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(activity.binding.patternLockView, list))) {
                activity.appUtils.setPreviousApp(activity.activity, "");
                failedAttempts = 0;
                activity.binding.patternLockView.clearPattern();
                activity.binding.patternLockView.setCorrectStateColor(Color.GREEN);
                activity.binding.patternLockView.getCorrectStateColor();
                activity.activity.finish();
            } else {
                activity.binding.patternLockView.setCorrectStateColor(Color.RED);
                activity.binding.patternLockView.getCorrectStateColor();
                activity.handler = new Handler();
                // The handler stays on the activity until the delayed clear runs, then is reset to
                // null.
                activity.handler.postDelayed(() -> {
                    activity.binding.patternLockView.clearPattern();
                    activity.handler = null;
                }, 500);

                // Checked before the increment: with an alert count of 3, the alert fires on the
                // third miss, while failedAttempts is still 2. Later misses pass the count and
                // don't fire it again.
                if (failedAttempts == AppPreferences.getBAlertCount(activity.activity) - 1 && AppPreferences.isBAlert(activity.activity)) {
                    if (activity.hasPermissions(activity.activity, activity.requiredPermissions)) {
                        monitor.triggerAlert();
                    }
                }
                failedAttempts++;
            }
        }
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onProgress(List<PatternLockView.Dot> list) {

    }
}
