/*
 * Small overlay that demonstrates a switch being turned on, then closes itself. The window spans
 * the screen width and wraps its height. A tap on the container closes it at once. Otherwise the
 * switch is checked after 2000 ms and the screen finishes 500 ms later, about 2.5 s in total.
 */
package com.lorrilio.myapplock.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.databinding.SwitchRowBinding;

public class PermissionHelpActivity extends AppCompatActivity {

    SwitchRowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_help);

        // finish on click it
        binding.container.setOnClickListener(v -> finish());
        new Handler().postDelayed(() -> {
            binding.alertSwitch.setChecked(true);
            // The finish is posted on the switch itself, so it runs after the switch has been
            // checked and had a moment to animate.
            binding.alertSwitch.postDelayed(this::finish, 500);
        }, 2000);
    }
}
