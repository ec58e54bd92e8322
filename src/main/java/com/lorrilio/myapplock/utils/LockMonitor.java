package com.lorrilio.myapplock.utils;

import android.app.Activity;

/**
 * Break-in alert: takes one front-camera photo after too many wrong codes and records it, with the
 * package of the app being opened, for the Intruder list.
 */
public class LockMonitor {
    private final Activity activity;
    /**
     * Stays null until setPackageName is called, and is passed on as it is.
     */
    private String packageName;

    public LockMonitor(Activity activity) {
        this.activity = activity;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Each call builds a new controller, and each controller takes at most one photo.
     */
    public void triggerAlert() {
        // The application context outlives the lock screen, which may close before the photo is saved.
        new CameraController(activity.getApplicationContext(), packageName).start();
    }
}
