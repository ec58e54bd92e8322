/*
 * A splash screen that stores a default theme color on first run, reads the saved lock type, and
 * after one second opens a lock-setup screen or the home screen before finishing itself. The
 * stored is_password_set flag chooses the branch: when it is set, lockType picks the pattern or
 * PIN screen, and when it is not, HomeActivity opens.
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

public class LaunchActivity extends AppCompatActivity {
    Activity activity;
    SharedPreferences.Editor editor;
    AppPreferences helper;
    SharedPreferences preferences;
    String lockType = null;

    @SuppressLint({"ShortAlarm"})
    private void openNextScreen() {
        // The flag is read at this point, not when the delayed task runs one second later.
        final boolean isPasswordSet = this.preferences.getBoolean("is_password_set", false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isPasswordSet) {
                    String type = LaunchActivity.this.lockType;
                    if (!type.isEmpty() || !type.contains("")) {
                        // A type other than Pattern or PinCode starts no screen, and the splash
                        // still finishes below.
                        switch (type) {
                            case "Pattern":
                                LaunchActivity.this.startActivity(new Intent(LaunchActivity.this.activity, PatternLockSetActivity.class));
                                break;
                            case "PinCode":
                                LaunchActivity.this.startActivity(new Intent(LaunchActivity.this.activity, PincodeLockSetActivity.class));
                                break;
                        }
                    }
                } else {
                    LaunchActivity.this.startActivity(new Intent(LaunchActivity.this.activity, HomeActivity.class));
                }
                LaunchActivity.this.finish();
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
        // A stored 0 means no theme has been chosen yet, so the id of the first gradient drawable
        // is written as the default.
        if (this.preferences.getInt("theme_color", 0) == 0) {
            this.editor.putInt("theme_color", R.drawable.ab_gradient_1);
            this.editor.apply();
        }
        // lockType has to be set before openNextScreen is called, because its delayed task reads
        // this field.
        this.lockType = this.helper.getLockType(this.activity);
        openNextScreen();
    }
}
