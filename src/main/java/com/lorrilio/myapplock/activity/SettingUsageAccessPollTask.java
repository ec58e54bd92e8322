/*
 * Run repeatedly by a Timer on its background thread: once usage access is granted on API 21 or
 * later, it finishes the activity started with request code 100 and stops polling.
 */
package com.lorrilio.myapplock.activity;

import android.os.Build;

import java.util.TimerTask;

class SettingUsageAccessPollTask extends TimerTask {
    final SettingActivity activity;

    SettingUsageAccessPollTask(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && this.activity.hasUsageAccess()) {
            this.activity.finishActivity(100);
            // Cancels both the task and the timer, then clears the field; below API 21 this point
            // is never reached and polling goes on.
            this.activity.usageAccessPollTask.cancel();
            this.activity.usageAccessTimer.cancel();
            this.activity.usageAccessTimer = null;
        }
    }
}
