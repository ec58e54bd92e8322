/*
 * Takes one front-camera photo for a break-in alert without grabbing the camera before it is free.
 * The constructor picks the front camera. start registers a broadcast receiver and a camera
 * availability callback that share one action string. onCameraOpened runs once camera has been
 * set: it starts a preview, shoots, releases the camera and hands the JPEG to save.
 */
package com.lorrilio.myapplock.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorrilio.myapplock.model.FileItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Waits until the front camera is free (CameraAvailableCallback opens it), takes one picture and
 * saves it as a JPEG under files/BreakIn, recorded as a break-in alert.
 */
class CameraController {
    final Context context;
    final String packageName;
    int cameraId = -1;
    /**
     * Must hold the opened camera before onCameraOpened runs, which uses it without a null check.
     */
    Camera camera;

    CameraController(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The cameraId < 0 test stops the loop at the first front camera: with a back camera at 0
        // and a front one at 1, it ends with cameraId 1.
        for (int i = 0; cameraId < 0 && i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) cameraId = i;
        }
    }

    /**
     * Without a front camera nothing happens.
     */
    void start() {
        if (cameraId < 0) return;
        String action = "com.lorrilio.myapplock.BR_CAMERA_OPENED";
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraAvailableCallback callback = new CameraAvailableCallback(this, action);
        // The receiver gets the manager and the callback, and it listens for the same action
        // string that the callback is built with.
        context.registerReceiver(new CameraUnregisterReceiver(this, manager, callback), new IntentFilter(action));
        manager.registerAvailabilityCallback(callback, new Handler(Looper.getMainLooper()));
    }

    void onCameraOpened() {
        try {
            // The camera takes pictures only with a running preview, here into an unseen texture.
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
            camera.takePicture(null, null, (data, picturedCamera) -> {
                // The camera is released before saving, so it is freed even when the write fails.
                camera.release();
                save(data);
            });
        } catch (IOException e) {
            Log.e("CameraController>>>", Log.getStackTraceString(e));
            camera.release();
        }
    }

    private void save(byte[] jpeg) {
        File folder = new File(context.getFilesDir(), "BreakIn");
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            // The alert is added only after the write succeeds, so a failed write records no
            // alert.
            AppPreferences.addBreakAlert(context, new FileItem(packageName, file.getAbsolutePath(), System.currentTimeMillis()));
        } catch (IOException e) {
            Log.e("CameraController>>>", Log.getStackTraceString(e));
        }
    }
}
