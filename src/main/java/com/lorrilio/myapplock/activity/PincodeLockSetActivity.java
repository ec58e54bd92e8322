/*
 * PIN screen with two roles, depending on whether a non-blank password is already stored. If one
 * is, a correct 4-digit PIN opens the dashboard, and wrong ones show an error and may trigger a
 * LockMonitor alert. If none is, the user types a new PIN twice. A match saves it as the "PinCode"
 * lock and opens the dashboard. The dashboard starts in a cleared task, so back cannot return
 * here.
 */
package com.lorrilio.myapplock.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.databinding.PasscodeBaseBinding;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.lorrilio.myapplock.utils.LockMonitor;

public class PincodeLockSetActivity extends AppCompatActivity {

    Boolean firstEntry = true;
    /**
     * savedPassword is "" when nothing is stored and is read once in onCreate, so a PIN saved
     * during this visit is not re-read here.
     */
    String savedPassword = null, newPin;
    Activity activity;
    private String[] requiredPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};
    PasscodeBaseBinding binding;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Counts wrong PINs in unlock mode and is compared to the alert count before being
     * incremented.
     */
    int failedAttempts = 0;

    // function to check permissions
    private boolean hasPermissions(Context context, String... permissions) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.prepareActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pincode_lock_set);

        // context
        activity = this;

        // getting shared preference to set or reset new pin
        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        editor = preferences.edit();

        // getting saved pin
        savedPassword = preferences.getString("password", "");
        // One monitor is captured by the listener and reused. It is given this app's own package
        // when an alert fires.
        LockMonitor monitor = new LockMonitor(activity);
        binding.rootLayout.setBackground(AppPreferences.getThemeDrawable(activity));

        binding.messageText.setText(getString(R.string.enter_pin));
        binding.passCodeView.setKeyTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
        binding.passCodeView.setOnTextChangeListener(typePin -> {

            // when type pin length is 4
            if (typePin.length() == 4) {
                // Whitespace-only or empty stored values count as no password and lead to the
                // two-step creation path.
                if (savedPassword.trim().length() > 0) {

                    // if equal password then open dashboard else show an error
                    if (savedPassword.equals(typePin)) {
                        failedAttempts = 0;
                        Intent intent = new Intent(activity, DashboardActivity.class);
                        // Clearing the task removes this screen and anything below it, so back
                        // from the dashboard exits instead of returning to the PIN pad.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        ActivityHelper.showMessage(activity, getString(R.string.pin_fail));
                        binding.passCodeView.setError(true);
                        // Fires on exactly the Nth wrong PIN. With an alert count of 3,
                        // failedAttempts is 2 on the third miss, so the alert fires once. It needs
                        // alerts enabled and all three permissions granted.
                        if (failedAttempts == (AppPreferences.getBAlertCount(activity) - 1) &&
                                AppPreferences.isBAlert(activity) && hasPermissions(activity, requiredPermissions)) {
                            monitor.setPackageName(getPackageName());
                            monitor.triggerAlert();
                        }
                        failedAttempts++;
                    }
                } else {
                    // The first four digits are held in newPin, and the pad is cleared for
                    // confirmation.
                    if (firstEntry) {
                        binding.messageText.setText(R.string.re_enter_pin);
                        newPin = typePin;
                        firstEntry = false;
                        binding.passCodeView.reset();
                    } else {
                        // On a mismatch firstEntry stays false, so the next entry is compared to
                        // the same newPin.
                        if (!newPin.equals(typePin)) {
                            ActivityHelper.showMessage(activity, getString(R.string.pin_fail));
                            binding.passCodeView.setError(true);
                        } else {
                            // put new pin in shared preference
                            editor.putString("password", newPin);
                            editor.putString("pattern", "");
                            editor.putString("lock_type", "PinCode");
                            editor.putBoolean("is_password_set", true);
                            editor.putBoolean("is_pattern_show", false);
                            editor.apply();
                            Intent intent = new Intent(activity, DashboardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        });
    }
}
