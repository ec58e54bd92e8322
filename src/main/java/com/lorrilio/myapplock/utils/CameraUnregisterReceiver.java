/*
 * Stops camera-availability events: any broadcast it receives unregisters the stored callback from
 * the CameraManager, whatever the intent's action.
 */
package com.lorrilio.myapplock.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;

class CameraUnregisterReceiver extends BroadcastReceiver {
    final CameraController controller;
    final CameraManager manager;
    final CameraManager.AvailabilityCallback callback;

    CameraUnregisterReceiver(final CameraController controller, CameraManager manager, CameraManager.AvailabilityCallback callback) {
        super();
        this.controller = controller;
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * The intent's contents are ignored. After this runs the callback gets no more events, but
     * this receiver does not unregister itself.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        manager.unregisterAvailabilityCallback(callback);
    }
}
