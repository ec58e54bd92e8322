/*
 * Splash screen that routes by stored settings after a one-second delay, then finishes itself. If
 * a password is set, it opens the pattern or PIN screen that matches the saved lock type;
 * otherwise it opens HomeActivity. onCreate also seeds a default theme color and reads the lock
 * type before the delay starts.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

public class SplashActivity3 extends AppCompatActivity {

    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    AppPreferences preferenceUtils;
    String lockType = null;
    Activity activity;

    @SuppressLint("ShortAlarm")
    private void openNextScreen() {
        boolean isSet = preferences.getBoolean("is_password_set", false);
        // The Handler posts to the thread that runs onCreate, so the route runs on the main thread
        // 1000 ms later. isSet is read now, while lockType is read when the delay ends.
        new Handler().postDelayed(() -> {
            Intent intent;
            if (isSet) {
                if (!lockType.isEmpty() || !lockType.contains("")) {
                    // Only Pattern and PinCode start a screen; any other lock type starts nothing,
                    // and the splash still finishes.
                    switch (lockType) {
                        case "Pattern":
                            intent = new Intent(activity, PatternLockSetActivity.class);
                            startActivity(intent);
                            break;
                        case "PinCode":
                            intent = new Intent(activity, PincodeLockSetActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            } else {
                intent = new Intent(activity, HomeActivity.class);
                startActivity(intent);
            }
            // finish() runs on every path, so the splash does not stay in the back stack.
            finish();
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.prepareActivity(this);
        setContentView(R.layout.activity_splash);
        activity = this;
        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        preferenceUtils = new AppPreferences();
        editor = preferences.edit();
        // A stored 0, or no value at all, means no theme has been chosen yet, so the id of the
        // first gradient drawable is saved as the default.
        if (preferences.getInt("theme_color", 0) == 0) {
            editor.putInt("theme_color", R.drawable.ab_gradient_1);
            editor.apply();
        }
        // lockType must be set before openNextScreen, whose delayed task reads it.
        lockType = preferenceUtils.getLockType(activity);
        openNextScreen();
    }
}
