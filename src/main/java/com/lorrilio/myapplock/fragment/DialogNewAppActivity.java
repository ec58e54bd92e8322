/*
 * Shows a dialog-style screen asking whether to lock the app named in the launching intent. The
 * intent supplies the display name and the package. Confirming records that package as locked,
 * stores an AppInfo for it with its encoded icon, and closes the screen; cancelling only closes
 * it. Both buttons first play a tap sound when sound is enabled.
 */
package com.lorrilio.myapplock.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.databinding.NewAppDialogBindingBase;
import com.lorrilio.myapplock.model.AppInfo;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

public class DialogNewAppActivity extends AppCompatActivity {
    NewAppDialogBindingBase binding;
    private Activity activity;
    private AppPreferences appUtils;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the screen
        // width.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_layout_new_app_installed);
        activity = this;
        appUtils = new AppPreferences();

        String appName = getIntent().getStringExtra("appName");
        String packageName = getIntent().getStringExtra("packageName");
        // A missing appName extra shows as the text null in the prompt, because string
        // concatenation turns null into null.
        binding.titleText.setText("Do you want to lock "+appName+"?");
        binding.okText.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // The package is added to the locked set before the app entry is stored, and the
            // screen closes only after both calls return.
            appUtils.addLockedApp(activity,packageName);
            // Argument order follows AppInfo(appId, encodedIcon): the package goes into appId, and
            // the encoded icon goes into the second slot.
            appUtils.addApp(activity,new AppInfo(packageName, ActivityHelper.encodeIcon(getAppIcon(packageName))));
            activity.finish();
        });
        binding.cancelText.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            activity.finish();
        });
    }

    /**
     * Each call creates its own MediaPlayer, which releases itself when playback completes. If
     * MediaPlayer.create returns null, the exception from using it is caught and printed, and no
     * sound plays.
     */
    private void playSound(int raw) {
        if (AppPreferences.isSound(this.activity)) {
            MediaPlayer tap = MediaPlayer.create(this.activity, raw);
            try {
                if (tap.isPlaying()) {
                    tap.stop();
                    tap.release();
                    tap = MediaPlayer.create(this.activity, raw);
                }
                tap.start();
                tap.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Looks up the application icon for the package and returns null when the package is not
     * installed.
     */
    public Drawable getAppIcon(String packageName) {
        PackageManager pm = getPackageManager();
        ApplicationInfo info;
        try {
            info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationIcon(info);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }
}
