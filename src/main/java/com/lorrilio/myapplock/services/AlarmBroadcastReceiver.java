package com.lorrilio.myapplock.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lorrilio.myapplock.utils.AppPreferences;

/**
 * Ends the "lock off for N minutes" period scheduled by MyApplication.scheduleAlarm: turns the app
 * lock back on and starts the lock service.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without the extra, or with it false, change nothing.
        if (intent.getBooleanExtra("TurnOnAppLock", false)) {
            AppPreferences.setAppLock(context, true);
            Intent serviceIntent = new Intent(context, MyForeGroundService.class);
            // From API 26 a start from the background must use startForegroundService. The service
            // must then call startForeground promptly, which its onStartCommand does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }
    }
}
