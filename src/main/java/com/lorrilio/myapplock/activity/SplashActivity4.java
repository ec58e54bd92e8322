/*
 * Splash screen that waits one second, then routes to a lock setup screen or to HomeActivity
 * depending on the stored "is_password_set" flag and lock type, and finishes itself. onCreate must
 * load prefs and lockType before routeToNextScreen runs, since the delayed task reads both.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

public class SplashActivity4 extends AppCompatActivity {

    AppPreferences appUtils;
    String lockType = null;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    Activity activity;

    @SuppressLint("ShortAlarm")
    private void routeToNextScreen() {
        // The flag is read now, not when the delayed task fires; a missing key counts as false and
        // leads to HomeActivity.
        boolean isPasswordSet = prefs.getBoolean("is_password_set", false);
        new Handler().postDelayed(() -> {
            Intent i;
            if (isPasswordSet) {
                // Only "Pattern" and "PinCode" open a screen; any other lock type starts nothing,
                // yet finish still runs below.
                if (!lockType.isEmpty() || !lockType.contains("")) {
                    switch (lockType) {
                        case "Pattern":
                            i = new Intent(activity, PatternLockSetActivity.class);
                            startActivity(i);
                            break;
                        case "PinCode":
                            i = new Intent(activity, PincodeLockSetActivity.class);
                            startActivity(i);
                            break;
                    }
                }
            } else {
                i = new Intent(activity, HomeActivity.class);
                startActivity(i);
            }
            finish();
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.prepareActivity(this);
        setContentView(R.layout.activity_splash);
        activity = this;
        prefs = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        appUtils = new AppPreferences();
        prefsEditor = prefs.edit();
        // A stored theme_color of 0 means none is saved yet, so the first gradient drawable's
        // resource id is written as the default.
        if (prefs.getInt("theme_color", 0) == 0) {
            prefsEditor.putInt("theme_color", R.drawable.ab_gradient_1);
            prefsEditor.apply();
        }
        lockType = appUtils.getLockType(activity);
        routeToNextScreen();
    }
}
