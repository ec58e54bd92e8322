/*
 * Launch screen that waits one second and then routes by saved state: when is_password_set is true
 * it opens the set screen for the stored lock type (Pattern or PinCode), otherwise HomeActivity,
 * and it finishes in every case. onCreate also stores the first gradient as theme_color when none
 * is saved, then reads the lock type before scheduling the navigation.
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
import com.lorrilio.myapplock.utils.AppPreferences;
import com.lorrilio.myapplock.utils.ActivityHelper;

public class SplashActivity extends AppCompatActivity {

    Activity activity;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    AppPreferences prefsHelper;
    String lockType = null;

    @SuppressLint("ShortAlarm")
    private void navigateNext() {
        boolean isPasswordSet = prefs.getBoolean("is_password_set", false);
        // The Handler is built on the main thread during onCreate, so the navigation runs on the
        // UI thread one second later.
        new Handler().postDelayed(() -> {
            Intent i;
            if (isPasswordSet) {
                // Every string contains the empty string, so this reduces to !lockType.isEmpty();
                // an empty or unknown type starts nothing and only finish runs.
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
        prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        prefsHelper = new AppPreferences();
        prefsEditor = prefs.edit();
        // getInt returns 0 for a missing key, so the default gradient is written on first run or
        // whenever a stored 0 is found.
        if (prefs.getInt("theme_color", 0) == 0) {
            prefsEditor.putInt("theme_color", R.drawable.ab_gradient_1);
            prefsEditor.apply();
        }
        lockType = prefsHelper.getLockType(activity);
        navigateNext();
    }
}
