/*
 * Pattern entry screen that both sets and checks a pattern lock. onCreate loads the stored
 * "pattern" string and an editor, applies theme, vibration and stealth settings, and passes drawn
 * patterns to PatternLockSetPatternListener, built with this activity. The listener can reach the
 * package-visible state: firstDraw, savedPattern, pendingPattern, editor, the permission list and
 * hasPermissions. On Android M and later a fingerprint helper listens from onCreate, if the user
 * enabled it, and is stopped in onDestroy.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.databinding.PatternLockBinding;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

import lib.fingerprint.auth.FingerprintAuthHelper;

public class PatternLockSetActivity extends AppCompatActivity {

    /**
     * Starts true and is shared with the pattern listener through package access.
     */
    Boolean firstDraw = true;
    /**
     * Mirrors the "is_pattern_show" preference read in onCreate.
     */
    boolean stealthMode = false;
    /**
     * Checked together by hasPermissions. Any one missing makes it return false.
     */
    String[] requiredPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};
    /**
     * savedPattern is "" rather than null when no pattern is stored. pendingPattern starts null.
     */
    String savedPattern = null, pendingPattern;
    Activity activity;
    PatternLockBinding binding;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private PatternLockViewListener patternListener = new PatternLockSetPatternListener(this);
    /**
     * Listens for a finger from onCreate; onDestroy stops it.
     */
    private FingerprintAuthHelper manager;

    // function to check permissions
    final boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null && permissions != null) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) !=
                            PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.prepareActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pattern_lock_set);
        activity = this;

        // getting shared preference to set or reset the lock
        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // The editor is kept unapplied in a field, which is why CommitPrefEdits is suppressed
        // above.
        editor = preferences.edit();

        // getting saved pattern password for validation
        savedPattern = preferences.getString("pattern", "");

        // enabling pattern feedback for every point
        binding.patternLockView.setTactileFeedbackEnabled(AppPreferences.isVibrate(activity));
        binding.rootLayout.setBackground(AppPreferences.getThemeDrawable(activity));

        // changing heading text
        binding.textView.setText(getString(R.string.draw_pattern));

        // adding pattern listener
        binding.patternLockView.addPatternLockListener(patternListener);

        // enabling or disabling stealth mode i.e., pattern visibility
        stealthMode = preferences.getBoolean("is_pattern_show", false);
        // When the stored flag is true the view is put into stealth mode, and otherwise stealth
        // mode is switched off.
        if (stealthMode) {
            binding.patternLockView.setInStealthMode(true);
        } else {
            binding.patternLockView.setInStealthMode(false);
        }
        // Created on M and later regardless of the setting. PatternLockSetFingerprintCallback
        // receives results, and listening starts only when fingerprint mode is on.
        if (AppConstants.sdkVersion >= Build.VERSION_CODES.M) {
            // object for fingerprint manager
            manager = FingerprintAuthHelper.create(getApplicationContext(), new PatternLockSetFingerprintCallback(this));

            // initializing fingerprint if its enabled
            if (AppPreferences.isFingerPrintMode(activity)) {
                manager.startAuthentication();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // manager is null below Android M, so the check avoids a crash there.
        if (manager != null) manager.stopAuthentication();
    }
}
