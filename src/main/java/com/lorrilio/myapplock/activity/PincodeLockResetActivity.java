/*
 * Lets the user replace the lock with a new 4-digit PIN entered twice. Matching entries overwrite
 * the stored password, clear any pattern, set the lock type to "PinCode" and broadcast the refresh
 * action, then the screen goes back. A mismatch shows an error and waits for another second entry.
 */
package com.lorrilio.myapplock.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.databinding.PasscodeBaseBinding;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

/**
 * class is used to reset pincode lock
 */

public class PincodeLockResetActivity extends AppCompatActivity {

    /**
     * Broadcast after a new PIN is saved so that listeners can refresh the lock type.
     */
    String newPin, action = "com.lorrilio.myapplock.BR_REFRESH_LOCK_TYPE";
    /**
     * Becomes false after the first 4 digits and never returns to true, so later entries are
     * always compared to newPin.
     */
    Boolean firstEntry = true;
    String savedPassword = null;
    Activity activity;
    PasscodeBaseBinding binding;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.prepareActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pincode_lock_reset);
        activity = this;

        // getting shared preference to set or reset new pin
        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        editor = preferences.edit();

        // getting saved password for validation
        savedPassword = preferences.getString("password", "");

        binding.rootLayout.setBackground(AppPreferences.getThemeDrawable(activity));

        binding.messageText.setText(getString(R.string.enter_pin));
        // changing color of text in pass code view
        binding.passCodeView.setKeyTextColor(ContextCompat.getColor(activity, R.color.colorWhite));

        // text change listener for pass code view
        binding.passCodeView.setOnTextChangeListener(typePin -> {
            // Acts only when the fourth digit is typed.
            if (typePin.length() == 4) {
                if (firstEntry) {
                    binding.messageText.setText(R.string.re_enter_pin);
                    newPin = typePin;
                    firstEntry = false;
                    // Clears the pad so the confirmation starts empty while newPin keeps the first
                    // entry.
                    binding.passCodeView.reset();
                } else {
                    // On a mismatch newPin is kept, so entering 1234 then 1243 shows an error, and
                    // 1234 typed next still succeeds.
                    if (!newPin.equals(typePin)) {
                        ActivityHelper.showMessage(activity, getString(R.string.pin_fail));
                        binding.passCodeView.setError(true);
                    } else {
                        // put new pin in shared preference
                        editor.putString("password", newPin);
                        // The pattern is cleared and "is_pattern_show" reset so that no pattern
                        // state lingers once the lock type is "PinCode".
                        editor.putString("pattern", "");
                        editor.putString("lock_type", "PinCode");
                        editor.putBoolean("is_password_set", true);
                        editor.putBoolean("is_pattern_show", false);
                        editor.apply();

                        // Sent after apply so receivers reading preferences see the new PIN lock
                        // type.
                        sendBroadcast(new Intent(action));

                        // go back
                        onBackPressed();
                    }
                }
            }
        });
    }
}
