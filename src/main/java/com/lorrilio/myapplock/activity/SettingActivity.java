/*
 * Settings screen for the app lock, with switches backed by AppPreferences (lock on/off, sound,
 * fingerprint, vibration, pattern visibility) and dialogs for lock frequency, lock type change and
 * the off-timeout. Turning the lock on starts MyForeGroundService once usage access is granted;
 * without it a permissions dialog sends the user to the usage access settings and schedules
 * SettingUsageAccessPollTask on a timer, and onActivityResult clicks the switch again if access is
 * now present. Turning the lock off opens the timeout picker, whose OK stops the service and may
 * schedule an alarm. Remote config is fetched in onCreate, and a successful fetch lets loadAds
 * pick the banner network.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.databinding.LockOptionsBinding;
import com.lorrilio.myapplock.databinding.LockFrequencyBinding;
import com.lorrilio.myapplock.databinding.AccessibilityPromptBaseBinding;
import com.lorrilio.myapplock.databinding.TimeoutBindingBase;
import com.lorrilio.myapplock.databinding.SettingsBinding;
import com.lorrilio.myapplock.services.MyForeGroundService;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class SettingActivity extends AppCompatActivity {

    /**
     * Root binding for activity_setting. The dialog methods declare local bindings, and
     * showLockFrequencyDialog's local is also named binding, so that method reaches this field as
     * SettingActivity.this.binding.
     */
    SettingsBinding binding;
    /**
     * Null until onCreate sets it to this; every preference and dialog helper uses it as the
     * Context, so none of them may run earlier.
     */
    Activity activity;

    /**
     * Instance helper used for the lock type and the locked-app lists; the other preference calls
     * go through static AppPreferences methods.
     */
    AppPreferences prefsHelper;

    /**
     * Stays null until the permissions button is pressed; a later press cancels it before a new
     * Timer replaces it.
     */
    Timer usageAccessTimer;
    /**
     * Built in the constructor and again for each press of the permissions button, since a
     * TimerTask can be scheduled only once.
     */
    TimerTask usageAccessPollTask;

    /**
     * Loaded in onCreate and switched on there and in showChangePasswordDialog; switching on a
     * null String throws NullPointerException, so it must be non-null by then.
     */
    String lockType = null;
    /**
     * Matched in onActivityResult to recognise the return from the usage access settings screen.
     */
    private final int usageAccessRequestCode = 100;
    /**
     * The "MyPreferences" file, which here holds is_pattern_show; the editor below is applied by
     * the pattern-visibility switch.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;
    /**
     * Mirrors the stored lock frequency: loaded in onCreate, updated by the frequency dialog and
     * used to preselect its radio button.
     */
    private boolean isAlwaysLocked;
    /**
     * Listens for the BR_REFRESH_LOCK_TYPE action; registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver lockTypeReceiver;

    /**
     * Created only when remote config picks Facebook, so it can be null in onDestroy.
     */
    AdView fbBannerView;

    /**
     * Timeout in milliseconds for the minutes dialog: preloaded from the saved stop time and
     * overwritten by the radio clicks, e.g. the 10-minute radio sets 10 * 60000 = 600000.
     */
    int lockIntervalMillis;

    /**
     * Plays a raw sound only while the sound preference is on; each call builds its own
     * MediaPlayer.
     */
    private void playSound(int soundId) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer player = MediaPlayer.create(activity, soundId);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = MediaPlayer.create(activity, soundId);
                }
                player.start();
                // No reference survives this method, so the player releases itself when playback
                // ends.
                player.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                // MediaPlayer.create returns null when the resource can't be prepared, and the
                // resulting NullPointerException ends up here.
                e.printStackTrace();
            }
        }
    }

    public SettingActivity() {
        // The first poll task is built up front; showPermissionsDialog replaces it before each
        // scheduling.
        usageAccessPollTask = new SettingUsageAccessPollTask(this);
    }

    private boolean isFacebookInstalled() {
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which
            // maps to false.
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openPrivacyPolicy() {
        // Opens the privacy policy URL from resources in whichever app handles ACTION_VIEW.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getResources().getString(R.string.privacy_policy_url)));
        startActivity(i);
    }

    /**
     * Shows the two-choice lock frequency dialog; choosing an option saves it, updates the summary
     * text on the settings screen and closes the dialog.
     */
    private void showLockFrequencyDialog() {
        LockFrequencyBinding binding;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lock_frequency, null, false);
        Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        if (!dialog.isShowing())
            dialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
        }
        // The preselection happens before the change listener is attached, so it doesn't save
        // anything or close the dialog.
        if (isAlwaysLocked)
            binding.radioAlwaysLock.setChecked(true);
        else
            binding.radioUntilScreenOff.setChecked(true);

        // Set the click listeners
        binding.layoutMain.setOnClickListener(v -> dialog.dismiss());
        // Setting a listener, even a null one, makes the card clickable, so taps inside it are
        // consumed and don't reach layoutMain's dismiss handler.
        binding.cardView.setOnClickListener(null);
        binding.radioGroup.setOnCheckedChangeListener((RadioGroup radioGroup, int checkedId) -> {
            switch (checkedId) {
                case R.id.radio_always_lock:
                    SettingActivity.this.binding.tvLockFrequency.setText(R.string.always_locked);
                    AppPreferences.setLockFrequency(activity, true);
                    isAlwaysLocked = true;
                    dialog.dismiss();
                    break;

                case R.id.radio_until_screen_off:
                    // Until-screen-off mode copies the current locked-app list into both the
                    // lock-frequency store and the temporary-app store.
                    prefsHelper.saveLockFreq(getApplicationContext(), prefsHelper.getLockedApps(activity));
                    prefsHelper.saveTempApps(getApplicationContext(), prefsHelper.getLockedApps(activity));
                    SettingActivity.this.binding.tvLockFrequency.setText(R.string.until_screen_off);
                    AppPreferences.setLockFrequency(activity, false);
                    isAlwaysLocked = false;
                    dialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Bottom sheet for changing the lock type: the current type's row is tinted colorPrimary with
     * its tick shown, the other row is gray, and each row opens the reset screen for its type.
     */
    private void showChangePasswordDialog() {
        LockOptionsBinding binding;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_change_password, null, false);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);
        mBottomSheetDialog.setContentView(binding.getRoot());
        // A lockType other than Pattern or PinCode leaves both rows in their layout defaults.
        switch (lockType) {
            case "Pattern":
                binding.tvSettingStrPattern.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                binding.ivPatternView.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                binding.ivPatternSelected.setVisibility(View.VISIBLE);
                binding.tvSettingStrPincode.setTextColor(ContextCompat.getColor(activity, R.color.colorGray));
                binding.ivPincodeView.setColorFilter(ContextCompat.getColor(activity, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                binding.ivPincodeSelected.setVisibility(View.GONE);
                break;
            case "PinCode":
                binding.tvSettingStrPincode.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                binding.ivPincodeView.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                binding.ivPincodeSelected.setVisibility(View.VISIBLE);
                binding.tvSettingStrPattern.setTextColor(ContextCompat.getColor(activity, R.color.colorGray));
                binding.ivPatternView.setColorFilter(ContextCompat.getColor(activity, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                binding.ivPatternSelected.setVisibility(View.GONE);
                break;
        }
        binding.llPatternLock.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            mBottomSheetDialog.dismiss();
            startActivity(new Intent(activity, PatternLockResetActivity.class));
        });
        binding.llPincodeLock.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            mBottomSheetDialog.dismiss();
            startActivity(new Intent(activity, PincodeLockResetActivity.class));
        });
        if (getApplicationContext() != null){
            mBottomSheetDialog.show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                mBottomSheetDialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
            }
        }
    }

    /**
     * Set by OK in the timeout dialog and read by its dismiss listener; reset each time the dialog
     * opens, so dismissing without OK turns the lock switch back on.
     */
    boolean minutesConfirmed = false;

    /**
     * Asks how long the lock stays off after the lock switch is turned off; the dismiss listener
     * turns the switch back on unless OK was pressed.
     */
    private void showMinutesPickerDialog() {
        minutesConfirmed = false;
        TimeoutBindingBase timeoutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_minutes_picker, null, false);
        Dialog timeoutDialog = new Dialog(activity, R.style.MyAlertDialog);
        timeoutDialog.setCancelable(true);
        timeoutDialog.setContentView(timeoutBinding.getRoot());
        timeoutDialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(timeoutDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            timeoutDialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
        }

        timeoutBinding.layoutMain.setOnClickListener(view -> timeoutDialog.dismiss());
        // The null listener makes the card clickable so taps inside it don't dismiss the dialog
        // through layoutMain.
        timeoutBinding.cardView.setOnClickListener(null);

        // Enable the switch when not pressed OK
        timeoutDialog.setOnDismissListener(dialog -> {
            if (!minutesConfirmed) binding.switchSound.setChecked(true);
        });

        // Preselection uses whole minutes: a saved 300000 ms gives 300000 / 60000 = 5 and checks
        // the five-minute radio, while a value matching no case leaves every radio unchecked.
        lockIntervalMillis = AppPreferences.getAppLockStopTime(activity);
        if (AppPreferences.isLockForever(activity))
            timeoutBinding.radioForever.setChecked(true);
        else
            switch (lockIntervalMillis / 60000) {
                case 1:
                    timeoutBinding.radioOneMinute.setChecked(true);
                    break;
                case 5:
                    timeoutBinding.radioFiveMinutes.setChecked(true);
                    break;
                case 10:
                    timeoutBinding.radioTenMinutes.setChecked(true);
                    break;
                case 30:
                    timeoutBinding.radioThirtyMinutes.setChecked(true);
                    break;
                case 60:
                    timeoutBinding.radioOneHour.setChecked(true);
                    break;
            }

        // These clicks only update lockIntervalMillis and nothing is saved until OK; Forever has
        // no listener because OK reads its checked state directly.
        timeoutBinding.radioOneMinute.setOnClickListener(v -> lockIntervalMillis = 60000);
        timeoutBinding.radioFiveMinutes.setOnClickListener(v -> lockIntervalMillis = 5 * 60000);
        timeoutBinding.radioTenMinutes.setOnClickListener(v -> lockIntervalMillis = 10 * 60000);
        timeoutBinding.radioThirtyMinutes.setOnClickListener(v -> lockIntervalMillis = 30 * 60000);
        timeoutBinding.radioOneHour.setOnClickListener(v -> lockIntervalMillis = 60 * 60000);

        timeoutBinding.btnOk.setOnClickListener(v -> {
            // Set before dismiss so the dismiss listener sees the confirmation and leaves the
            // switch off.
            minutesConfirmed = true;
            timeoutDialog.dismiss();
            playSound(R.raw.button_tap);
            if (timeoutBinding.radioForever.isChecked())
                AppPreferences.setLockForever(activity, true);
            else {
                AppPreferences.setLockForever(activity, false);
                AppPreferences.saveAppLockStopTime(activity, lockIntervalMillis);
                // The alarm time is absolute: at time T with five minutes chosen it is T + 300000
                // ms, read back through getAlarmTime for scheduleAlarm.
                AppPreferences.saveAlarmTime(activity, System.currentTimeMillis() + lockIntervalMillis);
                ((com.lorrilio.myapplock.MyApplication) getApplication()).scheduleAlarm(activity, AppPreferences.getAlarmTime(activity));
            }
            // The service is stopped and the lock flag cleared for both Forever and timed choices.
            stopService(new Intent(activity, MyForeGroundService.class));
            AppPreferences.setAppLock(activity, false);
        });
    }

    /**
     * Picks the banner network from ad_network_al: Facebook only when the value matches
     * case-insensitively and the Facebook app is installed, otherwise AdMob in binding.adView.
     */
    private void loadAds() {
        // Here we decide whether to show Facebook Ads or not.
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook")
                && isFacebookInstalled()) {
            fbBannerView = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            // The Facebook banner is added to banner_container at runtime, and its listener
            // receives that container.
            adContainer.addView(fbBannerView);
            fbBannerView.loadAd();
            fbBannerView.setAdListener(new SettingBannerListener(this, adContainer));
        } else {
            // Otherwise we load AdMob Ads
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new SettingAdCallback(this));
        }
    }

    /**
     * fetch(3600) accepts cached values up to an hour old; only a successful fetch activates them
     * and calls loadAds, so after a failed fetch no banner is requested.
     */
    private void fetchRemoteConfig() {
        // We set minimum fetch time to 1 hour
        remoteConfig.fetch(3600)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        remoteConfig.activateFetched();
                        loadAds();
                    }
                });
    }

    /**
     * Asks AppOpsManager whether this package holds the usage-stats op. mode starts at 0, which
     * equals MODE_ALLOWED, so on KITKAT and below the check is skipped and the result is true.
     */
    public boolean hasUsageAccess() {
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int mode = 0;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid, applicationInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Prompt for usage access: close and background taps dismiss it, and the accessibility button
     * opens the system usage access screen for a result and starts the poll timer.
     */
    @SuppressLint("SetTextI18n")
    public void showPermissionsDialog() {
        AccessibilityPromptBaseBinding permissionsDialogBinding;

        permissionsDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_layout_permissions, null, false);
        Dialog permissionsDialog = new Dialog(activity, R.style.MyAlertDialog);
        permissionsDialog.setContentView(permissionsDialogBinding.getRoot());
        permissionsDialog.setCancelable(true);

        if (!permissionsDialog.isShowing())
            permissionsDialog.show();

        permissionsDialogBinding.layoutMain.setOnClickListener(view -> permissionsDialog.dismiss());
        permissionsDialogBinding.ivClose.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            permissionsDialog.dismiss();
        });
        permissionsDialogBinding.cardView.setOnClickListener(null);
        // Null listeners make the card and logo clickable, so taps on them don't fall through to
        // layoutMain's dismiss.
        permissionsDialogBinding.ivLogo.setOnClickListener(null);
        permissionsDialogBinding.btnAccessibility.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            permissionsDialog.dismiss();
            // The check uses AppConstants.sdkVersion rather than Build.VERSION.SDK_INT; at
            // LOLLIPOP or below the button only dismisses the dialog.
            if (AppConstants.sdkVersion > Build.VERSION_CODES.LOLLIPOP){
                startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), usageAccessRequestCode);
                // A second press stops the earlier polling before a new timer and task start.
                if (usageAccessTimer != null) usageAccessTimer.cancel();
                usageAccessTimer = new Timer("UsageAccessRequest");
                usageAccessPollTask = new SettingUsageAccessPollTask(this);
                // Starts polling every 100 ms after 100 ms.
                usageAccessTimer.schedule(usageAccessPollTask, 100, 100);
            }
        });
    }

    /**
     * On return from the usage access settings with access granted, performClick toggles the lock
     * switch (left off by the listener) to on and runs the same click listener as a user tap,
     * which starts the service.
     */
    @Override
    protected void onActivityResult(int requestcode, int resultcode, Intent intent) {
        super.onActivityResult(requestcode, resultcode, intent);

        if (requestcode == usageAccessRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && hasUsageAccess()) {
                binding.switchSound.performClick();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        activity = this;
        prefsHelper = new AppPreferences();
        prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        binding.toolbarLayout.tvHeaderTitle.setText(R.string.settings);
        binding.toolbarLayout.ivBack.setOnClickListener(view1 -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });

        // App lock ON/OFF switch
        binding.switchSound.setChecked(AppPreferences.isAppLock(activity));
        // A click listener runs after the toggle, so isChecked is already the new state; the
        // setChecked calls elsewhere don't fire it.
        binding.switchSound.setOnClickListener(view -> {
            Intent serviceIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Without usage access the switch is forced back off and the flag cleared before
                // prompting.
                if (!hasUsageAccess()) {
                    binding.switchSound.setChecked(false);
                    AppPreferences.setAppLock(activity, false);
                    showPermissionsDialog();
                } else {
                    if (binding.switchSound.isChecked()) {
                        serviceIntent = new Intent(activity, MyForeGroundService.class);
                        // From Android O a background-startable service must be started with
                        // startForegroundService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(serviceIntent);
                        } else {
                            startService(serviceIntent);
                        }
                        AppPreferences.setAppLock(activity, true);
                    } else {
                        // Ask for the timeout
                        showMinutesPickerDialog();
                    }
                }
            } else {
                // Below LOLLIPOP there is no usage access check, so the service starts directly.
                if (binding.switchSound.isChecked()) {
                    serviceIntent = new Intent(activity, MyForeGroundService.class);
                    startService(serviceIntent);
                    AppPreferences.setAppLock(activity, true);
                } else {
                    // Ask for the timeout
                    showMinutesPickerDialog();
                }
            }
        });

        // Control sound switch
        binding.switchFingerPrint.setChecked(AppPreferences.isSound(activity));
        // The preference is saved before playSound, so the sample plays only when sound is turned
        // on.
        binding.switchFingerPrint.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.setIsSound(activity, b);
            playSound(R.raw.water);
        });

        // Fingerprint switch (only shown when the fingerprint option is available)
        if (AppPreferences.isFPOption(activity)) {
            // When the fingerprint option is unavailable, the row and its divider are hidden and
            // the switch gets no listener.
            binding.switchAppLock.setChecked(AppPreferences.isFingerPrintMode(activity));
            binding.switchAppLock.setOnCheckedChangeListener((compoundButton, b) -> AppPreferences.setFingerPrintMode(activity, b));
        } else {
            binding.rlFingerprint.setVisibility(View.GONE);
            binding.viewFingerprint.setVisibility(View.GONE);
        }

        // Control vibration switch
        binding.switchHidePattern.setChecked(AppPreferences.isVibrate(activity));
        // This switch stores the vibration preference and confirms the new state with a toast.
        binding.switchHidePattern.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.setIsVibrate(activity, b);
            if (b)
                Toast.makeText(activity, "Vibration on", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(activity, "Vibration off", Toast.LENGTH_SHORT).show();
        });

        // Lock frequency info text
        isAlwaysLocked = AppPreferences.isLockFrequency(activity);
        // Fills the summary from the stored frequency: true shows the always-locked text, false
        // the until-screen-off text.
        binding.tvLockFrequency.setText(isAlwaysLocked ? R.string.always_locked : R.string.until_screen_off);

        lockType = prefsHelper.getLockType(activity);
        // Pattern shows the change-password row and its divider; PinCode hides them; any other
        // value leaves the layout defaults.
        switch (lockType) {
            case "Pattern":
                binding.tvLockStatus.setText(getString(R.string.pattern));
                binding.rlChangePassword.setVisibility(View.VISIBLE);
                binding.viewFp.setVisibility(View.VISIBLE);
                break;
            case "PinCode":
                binding.tvLockStatus.setText(getString(R.string.pincode));
                binding.rlChangePassword.setVisibility(View.GONE);
                binding.viewFp.setVisibility(View.GONE);
                break;
        }
        // The receiver gets this activity and is paired with the unregister call in onDestroy.
        lockTypeReceiver = new SettingLockTypeReceiver(this);
        registerReceiver(lockTypeReceiver, new IntentFilter("com.lorrilio.myapplock.BR_REFRESH_LOCK_TYPE"));

        // Preloaded before the listener is attached, so restoring the state shows no message.
        if (prefs.getBoolean("is_pattern_show", false)) {
            binding.switchVibration.setChecked(true);
        } else {
            binding.switchVibration.setChecked(false);
        }
        binding.rlSound.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            showChangePasswordDialog();
        });
        binding.rlLockFrequency.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            showLockFrequencyDialog();
        });
        binding.rlPolicy.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            openPrivacyPolicy();
        });

        // Turning on is refused unless lockType is Pattern: setChecked(false) re-enters this
        // listener with b false, which stores false and applies, and the outer call then shows the
        // not-set message and returns.
        binding.switchVibration.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b) {
                ActivityHelper.showMessage(activity, getString(R.string.message_pattern_show));
                prefsEditor.putBoolean("is_pattern_show", false);
            } else {
                if (!lockType.equals("Pattern")) {
                    binding.switchVibration.setChecked(false);
                    ActivityHelper.showMessage(activity, getString(R.string.message_pattern_not_set));
                    return;
                } else {
                    ActivityHelper.showMessage(activity, getString(R.string.message_pattern_hide));
                    prefsEditor.putBoolean("is_pattern_show", true);
                }
            }
            // apply writes the preference asynchronously.
            prefsEditor.apply();
        });

        // Get remote configuration
        remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        // Defaults from remote_config.xml make getString return those values before any fetch
        // succeeds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(R.xml.remote_config);
        // Runs last so the config settings and defaults are in place before the fetch result
        // arrives.
        fetchRemoteConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both banners are destroyed with the activity; the Facebook one exists only when loadAds
        // chose it.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        if (fbBannerView != null)
            fbBannerView.destroy();

        // unregisterReceiver throws if the receiver was never registered, for example when
        // onCreate failed before registering it.
        try {
            unregisterReceiver(lockTypeReceiver);
        } catch (Exception ignored) {
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The AdMob view pauses and resumes with the activity; the Facebook banner gets no pause
        // or resume calls.
        if (binding.adView != null) {
            binding.adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }
}
