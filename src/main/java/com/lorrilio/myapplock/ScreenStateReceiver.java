package com.lorrilio.myapplock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.services.MyForeGroundService;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.Objects;

/**
 * Reacts to screen-off and user-unlock broadcasts. It stops and restarts the foreground service,
 * and reschedules the alarm through the application.
 */
class ScreenStateReceiver extends BroadcastReceiver {
    final MyApplication application;

    ScreenStateReceiver(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Objects.equals tolerates an intent with a null action. Such an intent matches neither
        // branch and is ignored.
        if (Objects.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
            // Clearing the names and the previous app on every screen-off means apps unlocked
            // earlier, the one still in front included, are locked again after the screen comes
            // back.
            AppConstants.unlockedApps.clear();
            new AppPreferences().setPreviousApp(context, "");

            //Background Service will be stopped scrren off
            if (AppPreferences.isAppLock(context) && AppConstants.sdkVersion >= Build.VERSION_CODES.P) {
                 context.stopService(new Intent(context, MyForeGroundService.class));
            }

            Log.i("ScreenReceiver>>>", "Screen Off Manufacturer: " + Build.MANUFACTURER);
        } else if (Objects.equals(intent.getAction(), Intent.ACTION_USER_PRESENT)) {
            Log.i("ScreenReceiver>>>", "Unlocked Manufacturer: " + Build.MANUFACTURER);

            if (AppPreferences.isAppLock(context)) {

                if (AppConstants.sdkVersion >= Build.VERSION_CODES.P) {
                     // ACTION_USER_PRESENT arrives after the keyguard is dismissed.
                     // startForegroundService requires the service to call startForeground soon
                     // after it starts.
                     context.startForegroundService(new Intent(context, MyForeGroundService.class));
                     // This runs only where isAppLock was already true, so the stored flag stays
                     // true.
                     AppPreferences.setAppLock(context, true);
                }

            } else if (!AppPreferences.isLockForever(context)) {
                // If not forever locked, schedule alarm based on alarm time
                long alarmTime = AppPreferences.getAlarmTime(context);
                // An alarm time that is not in the future is not rescheduled. That covers a stored
                // 0 and times that have already passed.
                if (System.currentTimeMillis() < alarmTime) {
                    application.scheduleAlarm(context, alarmTime);
                }
            }
        }
    }
}
