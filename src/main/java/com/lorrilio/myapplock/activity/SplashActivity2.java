/*
 * A second splash screen with the same flow: on first run it stores a default theme color, then
 * reads the lock type, and after a one-second delay opens the next screen and finishes. When
 * is_password_set is stored as true, lockType chooses between the pattern and PIN setup screens;
 * otherwise HomeActivity is opened.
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

public class SplashActivity2 extends AppCompatActivity {
    Activity activity;
    SharedPreferences.Editor editor;
    AppPreferences helper;
    SharedPreferences preferences;
    String lockType = null;

    @SuppressLint({"ShortAlarm"})
    private void openNextScreen() {
        // The flag is captured now, so a change made during the one-second delay is not seen by
        // the task.
        final boolean isPasswordSet = this.preferences.getBoolean("is_password_set", false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isPasswordSet) {
                    String type = SplashActivity2.this.lockType;
                    if (!type.isEmpty() || !type.contains("")) {
                        // Values other than Pattern and PinCode open nothing, and the activity
                        // still finishes below.
                        switch (type) {
                            case "Pattern":
                                SplashActivity2.this.startActivity(new Intent(SplashActivity2.this.activity, PatternLockSetActivity.class));
                                break;
                            case "PinCode":
                                SplashActivity2.this.startActivity(new Intent(SplashActivity2.this.activity, PincodeLockSetActivity.class));
                                break;
                        }
                    }
                } else {
                    SplashActivity2.this.startActivity(new Intent(SplashActivity2.this.activity, HomeActivity.class));
                }
                SplashActivity2.this.finish();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.prepareActivity(this);
        setContentView(R.layout.activity_splash);
        this.activity = this;
        this.preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        this.helper = new AppPreferences();
        this.editor = this.preferences.edit();
        // The default value 0 marks a first run, and the first gradient drawable's id is saved as
        // the theme.
        if (this.preferences.getInt("theme_color", 0) == 0) {
            this.editor.putInt("theme_color", R.drawable.ab_gradient_1);
            this.editor.apply();
        }
        // This field is assigned before openNextScreen runs, because the posted task reads it when
        // it fires.
        this.lockType = this.helper.getLockType(this.activity);
        openNextScreen();
    }
}
