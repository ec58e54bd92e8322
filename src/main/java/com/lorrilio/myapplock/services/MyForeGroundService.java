package com.lorrilio.myapplock.services;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.activity.LockScreenActivity;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.fragment.DialogNewAppActivity;
import com.lorrilio.myapplock.utils.AppPreferences;

/**
 * The lock engine: runs in the foreground, polls usage stats for the app in front and shows the
 * lock screen over a locked one. While it runs, a newly installed app is offered for locking.
 */
public class MyForeGroundService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AppPreferences appUtils = new AppPreferences();
    /**
     * The app the lock screen was last shown for.
     */
    String lockedPackage;

    /**
     * Runs every 500 ms on the main thread, so the lock screen can trail an app switch by up to
     * half a second. Each run reschedules itself until onDestroy removes it.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            checkApp(getForegroundApp());
            handler.postDelayed(this, 500);
        }
    };

    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Updates of installed apps are not asked about.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return;
            // The intent data is a package: URI, so the scheme-specific part is the package name.
            String packageName = intent.getData().getSchemeSpecificPart();
            String appName = packageName;
            try {
                // If the lookup fails, the dialog shows the package name instead of a label.
                appName = getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
            }
            // A service has no task of its own, so FLAG_ACTIVITY_NEW_TASK is required to start an
            // activity from it.
            startActivity(new Intent(context, DialogNewAppActivity.class).putExtra("appName", appName)
                    .putExtra("packageName", packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
        handler.post(poll);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The channel is created by MyApplication.
        startForeground(7, new NotificationCompat.Builder(this, "AppLock007")
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Securing your apps")
                .build());
        // START_STICKY lets the system recreate the service after killing it; onCreate then
        // restarts polling and the package receiver.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Without this, the self-rescheduling runnable would keep polling after the service is
        // destroyed.
        handler.removeCallbacks(poll);
        unregisterReceiver(packageReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The app last moved to the front within the past minute, or null. Usage events need API 21.
     */
    String getForegroundApp() {
        if (AppConstants.sdkVersion < Build.VERSION_CODES.LOLLIPOP) return null;
        UsageStatsManager manager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Only the last minute is queried. If no app moved to the front in that time, the result
        // is null and checkApp returns at once.
        UsageEvents events = manager.queryEvents(now - 60000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String foregroundApp = null;
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            // Events come in time order, so the last match is the most recent app in front.
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND)
                foregroundApp = event.getPackageName();
        }
        return foregroundApp;
    }

    /**
     * Starts the lock screen when a locked app comes to the front. PreviousApp holds the app last
     * in front; the lock screen clears it on unlock, so the app it was shown for comes back
     * unlocked once, and in "until screen off" mode stays so until the screen goes off. The
     * ScreenStateReceiver clears it at screen-off too, so the app in front then counts as newly in
     * front.
     */
    void checkApp(String packageName) {
        // Skips this app itself, so its own lock screen coming to the front neither locks nor
        // replaces PreviousApp.
        if (packageName == null || packageName.equals(getPackageName())) return;
        String previousApp = getSharedPreferences("MyPreferences", MODE_PRIVATE).getString("PreviousApp", "");
        // Later polls keep seeing the same app, so only a change of foreground app goes further.
        if (packageName.equals(previousApp)) return;
        appUtils.setPreviousApp(this, packageName);
        // An empty PreviousApp means the lock screen was passed by unlocking. The app it was shown
        // for is then marked unlocked rather than locked again.
        if (previousApp.isEmpty() && packageName.equals(lockedPackage)) {
            AppConstants.unlockedApps.add(packageName);
            lockedPackage = null;
        } else if (appUtils.getLockedApps(this).contains(packageName) && !AppConstants.isExternalLaunch
                && (AppPreferences.isLockFrequency(this) || !AppConstants.unlockedApps.contains(packageName))) {
            lockedPackage = packageName;
            startActivity(new Intent(this, LockScreenActivity.class).putExtra("currentApp", packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
