/*
 * Home screen offering the two ways to set a lock: the pattern entry opens PatternLockSetActivity
 * and the PIN entry opens PincodeLockSetActivity, each after a tap sound. The background is taken
 * from the theme saved in AppPreferences when the screen is created.
 * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target screen forward instead
 * of starting another on top.
 */
package com.lorrilio.myapplock.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.databinding.PatternPinBinding;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {

    PatternPinBinding binding;
    Activity activity;

    SharedPreferences preferences;

    private ArrayList<Object> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.prepareActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        activity = this;

        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        binding.rootLayout.setBackground(AppPreferences.getThemeDrawable(activity));

        binding.patternLockLayout.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            startActivity(new Intent(activity, PatternLockSetActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        });
        binding.pinCodeLayout.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            startActivity(new Intent(activity, PincodeLockSetActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        });
    }

    /**
     * Plays the raw sound only when sound is on; a new MediaPlayer per call releases itself on
     * completion, and errors are printed and ignored.
     */
    private void playSound(int soundIndex) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, soundIndex);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, soundIndex);
                }

                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
