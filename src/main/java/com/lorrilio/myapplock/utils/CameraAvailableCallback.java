/*
 * Waits for the controller's camera to become free, then opens it with the legacy Camera API. It
 * then notifies the controller and broadcasts the configured action.
 */
package com.lorrilio.myapplock.utils;

import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.util.Log;

class CameraAvailableCallback extends CameraManager.AvailabilityCallback {
    final CameraController controller;
    final String action;

    CameraAvailableCallback(final CameraController controller, String action) {
        super();
        this.controller = controller;
        this.action = action;
    }

    /**
     * Camera ids arrive as strings, so the controller's numeric id is turned into text before
     * comparing. Events for other cameras are ignored.
     */
    @Override
    public void onCameraAvailable(final String cameraId) {
        super.onCameraAvailable(String.valueOf(controller.cameraId));
        if (cameraId.equalsIgnoreCase(controller.cameraId + "")) {

            Log.e("CameraController2>>>",
                    "cameraId: " + controller.cameraId + " Available");
            this.controller.camera = Camera.open(this.controller.cameraId);
            this.controller.onCameraOpened();
            this.controller.context.sendBroadcast(new Intent(
                    action));
        }
    }
}
