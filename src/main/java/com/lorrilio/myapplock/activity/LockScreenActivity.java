/*
 * Lock screen shown over a protected app, whose package arrives in the "currentApp" extra.
 * onCreate reads the stored lock type and shows either the pattern view, whose input goes to
 * LockScreenPatternListener, or a PIN pad checked inline. A correct PIN finishes the screen.
 * Repeated wrong PINs can fire a LockMonitor alert. On Android M and later, fingerprint listening
 * starts with onCreate and ends in onDestroy. Back sends the user to the home screen, and leaving
 * the screen finishes it, so it never sits idle in the back stack. A native ad is requested only
 * after a remote config fetch succeeds.
 */
package com.lorrilio.myapplock.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.databinding.InAppDialogBinding;
import com.lorrilio.myapplock.databinding.LockScreenBinding;
import com.lorrilio.myapplock.model.AppInfo;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.lorrilio.myapplock.utils.LockMonitor;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lib.fingerprint.auth.FingerprintAuthHelper;

public class LockScreenActivity extends AppCompatActivity {

    Handler handler;
    /**
     * All three must be granted before a failed-attempt alert is triggered.
     */
    String[] requiredPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};
    LockScreenBinding binding;
    AppPreferences appUtils;
    NativeAd nativeAd;
    SharedPreferences preferences;
    Activity activity;
    String savedPattern = null;
    /**
     * Used both to find the locked app's icon and to tell the monitor which app was targeted. It
     * becomes null if the launching intent has no "currentApp" extra.
     */
    String lockedAppPackage = "";
    private String savedPassword = null;
    /**
     * Counts wrong 4-digit PINs for this instance only and is compared against the alert count
     * before being incremented.
     */
    private int failedAttempts = 0;
    private PatternLockViewListener patternListener = new LockScreenPatternListener(this);
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Listens for a finger from onCreate; onDestroy stops it.
     */
    private FingerprintAuthHelper manager;

    // function to play sound when clicked on any button
    private void playSound(int sound) {
        // Nothing plays unless the user has sound enabled.
        if (AppPreferences.isSound(activity)) {
            // A new player is made for each tap and released in its completion callback, so
            // repeated taps don't leave players allocated.
            MediaPlayer mp = MediaPlayer.create(activity, sound);

            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, sound);
                }
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                // Any failure, including a player that could not be created, is only logged, so a
                // missing sound never blocks unlocking.
                e.printStackTrace();
            }
        }
    }

    // Method to show native ad with its property
    void showNativeAd(NativeAd ad, LockScreenBinding binding) {

        // Detaches the ad from views it was registered on before, so it can be bound to the
        // freshly inflated layout.
        ad.unregisterView();

        binding.nativeAdContainer.setVisibility(View.VISIBLE);
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_native_ad_lock_screen, binding.nativeAdContainer, false);
        binding.nativeAdContainer.addView(adView);

        // Create native UI using the ad metadata.
        LinearLayout adUnit = adView.findViewById(R.id.native_ad_unit);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, binding.nativeAdContainer);
        // The container is cleared first so repeated calls leave a single AdOptionsView at index
        // 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());

        // Only the title and the call-to-action button are registered as clickable. The body text
        // and media are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        // The unit is revealed only after all ad fields and click targets are bound.
        adUnit.setVisibility(View.VISIBLE);
    }

    /**
     * The native ad is loaded only when this package lookup succeeds. A NameNotFoundException
     * means it is not installed.
     */
    private boolean isFacebookInstalled() {
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Below Android M, runtime permissions don't apply, so the method returns true. It also
     * returns true for a null context or array. Otherwise it returns false at the first permission
     * not granted.
     */
    boolean hasPermissions(Context context, String... permissions) {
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

    // sends the user to the home screen instead of going back
    @Override
    public void onBackPressed() {
        // Launching the home screen in a new task, instead of finishing, keeps the locked app
        // underneath from being revealed.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // shows remove ads dialog
    private void showRemoveAdsDialog() {
        final InAppDialogBinding inAppDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_in_app_remove_ads, null, false);
        final Dialog inAppDialog = new Dialog(activity, R.style.MyAlertDialog);
        inAppDialog.setContentView(inAppDialogBinding.getRoot());
        inAppDialog.show();

        // On Lollipop and later the dialog draws its own status bar background in the dialog_back
        // color.
        if (AppConstants.sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(inAppDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            inAppDialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
        }

        // Setting a listener, even a null one, makes the main layout clickable, so taps on the
        // dialog body are consumed and don't reach rootFrame.
        inAppDialogBinding.layoutMain.setOnClickListener(null);
        // A tap outside the dialog body, on rootFrame, dismisses it silently. The close and skip
        // buttons also play the tap sound.
        inAppDialogBinding.rootFrame.setOnClickListener(v -> inAppDialog.dismiss());
        inAppDialogBinding.ivCloseDialogInApp.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            inAppDialog.dismiss();
        });
        inAppDialogBinding.btnSkipInApp.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            inAppDialog.dismiss();
        });
    }

    // Load native ad method
    private void loadNativeAd() {

        // Values cached less than 3600 seconds (one hour) ago are reused instead of fetched again.
        // On failure no ad is requested.
        remoteConfig.fetch(3600L).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                // Fetched values take effect only once activated, so the placement id read next
                // comes from this fetch or from the XML defaults.
                remoteConfig.activateFetched();
                if (isFacebookInstalled()) {
                    // The placement id comes from the "unlock_native_ad_al" config key.
                    // LockScreenNativeAdListener receives the load result.
                    nativeAd = new NativeAd(activity, remoteConfig.getString("unlock_native_ad_al"));
                    nativeAd.setAdListener(new LockScreenNativeAdListener(this));
                    nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so its window setup applies before the layout is attached.
        ActivityHelper.prepareActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_screen);

        // context
        activity = this;

        // Only the pattern visibility flag is read from this file. Lock type, pattern and password
        // come through AppPreferences.
        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        // use to get and save password/pattern and other preferences data
        appUtils = new AppPreferences();

        // Missing extra gives null. equals(null) is then false in the icon loops, so no icon is
        // set.
        lockedAppPackage = getIntent().getStringExtra("currentApp");

        binding.rootLayout.setBackground(AppPreferences.getThemeDrawable(activity));

        // getting lock type and initializing particular view
        String localLockType = appUtils.getLockType(activity);
        // Switching on a null string would throw, so with no lock type set neither layout is
        // toggled and only fingerprint and ads stay active.
        if (localLockType != null) {
            switch (localLockType) {

                case "Pattern":
                    // getting pattern set by user
                    savedPattern = appUtils.getPattern(activity);

                    binding.patternLayout.setVisibility(View.VISIBLE);
                    binding.pinLayout.setVisibility(View.GONE);

                    // checking status of pattern visibility
                    boolean isVisible = preferences.getBoolean("is_pattern_show", false);

                    // enabling pattern feedback for every point
                    binding.patternLockView.setTactileFeedbackEnabled(AppPreferences.isVibrate(activity));

                    // Scans the stored app list for the locked package. If several entries match,
                    // the last one's decoded icon wins.
                    for (AppInfo appInfo : appUtils.getAppList(activity)) {
                        if (appInfo.getAppId().equals(lockedAppPackage)) {
                            binding.appIconView.setImageBitmap(ActivityHelper.toBitmap(appInfo.getEncodedIcon()));
                        }
                    }

                    // adding pattern listener
                    binding.patternLockView.addPatternLockListener(patternListener);

                    // enabling or disabling stealth mode i.e., pattern visibility
                    if (isVisible) {
                        // When the stored "is_pattern_show" flag is true the view is put into
                        // stealth mode, and otherwise stealth mode is switched off.
                        binding.patternLockView.setInStealthMode(true);
                    } else {
                        binding.patternLockView.setInStealthMode(false);
                    }
                    break;
                case "PinCode":

                    // getting password set by user
                    savedPassword = appUtils.getPassword(activity);

                    binding.patternLayout.setVisibility(View.GONE);
                    binding.pinLayout.setVisibility(View.VISIBLE);

                    ArrayList<AppInfo> appEntries = appUtils.getAppList(activity);
                    for (AppInfo appInfo : appEntries) {
                        if (appInfo.getAppId().equals(lockedAppPackage)) {
                            binding.appIconView.setImageBitmap(ActivityHelper.toBitmap(appInfo.getEncodedIcon()));
                        }
                    }
                    // One monitor per screen is captured by the PIN listener below and reused for
                    // every alert.
                    LockMonitor monitor = new LockMonitor(activity);

                    // setting changed color of pass code
                    binding.passCodeView.setKeyTextColor(ContextCompat.getColor(activity, R.color.colorWhite));

                    binding.passCodeView.setOnTextChangeListener(typePin -> {
                        // Shorter input is ignored, so a check runs only when exactly four digits
                        // have been typed.
                        if (typePin.length() == 4) {
                            if (savedPassword.equals(typePin)) {
                                // Clears the stored previous app before closing, then finishes to
                                // reveal the unlocked app.
                                appUtils.setPreviousApp(activity, "");
                                failedAttempts = 0;
                                activity.finish();
                            } else {
                                // The alert fires on exactly the Nth wrong PIN. With an alert
                                // count of 3, failedAttempts is 2 on the third miss, so it fires
                                // there once. Later misses push the counter past 2 and don't fire
                                // again.
                                if (failedAttempts == (AppPreferences.getBAlertCount(activity) - 1) &&
                                        AppPreferences.isBAlert(activity) && hasPermissions(activity, requiredPermissions)) {
                                    monitor.setPackageName(lockedAppPackage);
                                    monitor.triggerAlert();
                                }
                                // Incremented after the threshold check so the comparison sees the
                                // number of earlier misses.
                                failedAttempts++;
                                binding.passCodeView.setError(true);
                            }
                        }
                    });
                    break;
            }
        }

        // The helper is created on M and later even when fingerprint mode is off, so onDestroy can
        // always stop it safely through the null check.
        if (AppConstants.sdkVersion >= Build.VERSION_CODES.M) {

            // object for fingerprint manager
            manager = FingerprintAuthHelper.create(getApplicationContext(), new LockScreenFingerprintCallback(this));

            // initializing fingerprint if its enabled
            if (AppPreferences.isFingerPrintMode(activity)) {
                // Listening starts only when the user enabled fingerprint unlock.
                // LockScreenFingerprintCallback receives the results.
                manager.startAuthentication();
            }
        }

        // removing ads
        binding.closeButton.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            showRemoveAdsDialog();
        });

        // initializing firebase remote config
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Default settings are applied, and the XML defaults below let getString return values
        // before any fetch succeeds.
        FirebaseRemoteConfigSettings config = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettings(config);
        remoteConfig.setDefaults(R.xml.remote_config);

        // Must follow the remote config setup, since loadNativeAd uses remoteConfig immediately.
        loadNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // manager stays null below Android M, hence the check.
        if (manager != null) manager.stopAuthentication();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Pressing home or switching apps finishes the lock screen, so the next launch of the
        // locked app shows a fresh lock.
        finish();

    }
}
