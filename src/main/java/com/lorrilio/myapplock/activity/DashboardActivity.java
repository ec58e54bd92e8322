/*
 * Runs the app's home screen: tiles open the feature activities, icons rate or share the app, a
 * card opens a remove-ads dialog, and back press shows an exit dialog that can carry a Facebook
 * native ad. onCreate records fingerprint support, starts MyForeGroundService when app lock is on
 * and usage access allows it, then fetches Firebase Remote Config. Only a successful fetch loads
 * the banner, whose network depends on "ad_network_al" and on whether the Facebook app is
 * installed. Store and share launches raise AppConstants.isExternalLaunch and use request code 700
 * so onActivityResult can clear it.
 */
package com.lorrilio.myapplock.activity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.databinding.HomeBindingBase;
import com.lorrilio.myapplock.databinding.InAppDialogBinding;
import com.lorrilio.myapplock.databinding.ExitDialogBinding;
import com.lorrilio.myapplock.services.MyForeGroundService;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DashboardActivity extends AppCompatActivity {
    private Activity activity;
    HomeBindingBase binding;
    /**
     * Shared by loadNativeAd, the exit dialog and onDestroy; it stays null until a load starts and
     * is nulled when the exit dialog closes, just before a fresh load.
     */
    private NativeAd nativeAd;
    AdView bannerAdView;
    /**
     * Assigned in onCreate before the fetch; loadBannerAd reads it, so it must be set before any
     * ad load.
     */
    private FirebaseRemoteConfig remoteConfig;


    /**
     * Does nothing when the sound preference is off. Each call makes a new player that releases
     * itself when playback completes; any exception during playback, including a null player from
     * create, is printed and otherwise ignored.
     */
    private void playSound(int soundId) {

        if (AppPreferences.isSound(activity)) {
        MediaPlayer mp = MediaPlayer.create(activity, soundId);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(activity, soundId);
            }
            mp.start();
            mp.setOnCompletionListener(MediaPlayer::release);
        } catch (Exception e) {
            e.printStackTrace();
        }
        }


    }

    private void populateNativeAd(NativeAd nativeAd, ExitDialogBinding exitDialogBinding) {
        // Detaches the ad from views it was registered with earlier so it can be registered
        // against this newly inflated layout.
        nativeAd.unregisterView();
        exitDialogBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(activity);

        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_native_ad, exitDialogBinding.nativeAdContainer, false);
        exitDialogBinding.nativeAdContainer.addView(adView);
        LinearLayout adUnit = adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, exitDialogBinding.nativeAdContainer);
        // The AdChoices container is cleared first so only one AdOptionsView is shown, placed at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to clicks; media and icon views are
        // passed separately for the SDK to fill.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        // The ad unit is shown only after every field is set and the views are registered.
        adUnit.setVisibility(View.VISIBLE);

    }

    /**
     * Reports whether the Facebook app package is on the device: getApplicationInfo throws
     * NameNotFoundException when it is absent, which leaves the result false.
     */
    private boolean isFacebookInstalled() {
        boolean isInstalled = false;
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return isInstalled;
    }

    private void showRemoveAdsDialog() {
        // Inflated with a null parent because the root becomes the dialog's content view.
        InAppDialogBinding inAppDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_in_app_remove_ads, null, false);
        final Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setContentView(inAppDialogBinding.getRoot());
        dialog.show();

        // Setting the status bar colour needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which exists from
        // API 21.
        if (AppConstants.sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
        }

        // Setting even a null listener makes the inner layout clickable, so taps on the dialog
        // body are consumed and only taps on the surrounding rootFrame dismiss it.
        inAppDialogBinding.layoutMain.setOnClickListener(null);
        inAppDialogBinding.rootFrame.setOnClickListener(view -> dialog.dismiss());
        inAppDialogBinding.ivCloseDialogInApp.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            dialog.dismiss();
        });

        // Skip and close behave the same: a tap sound and dismissal.
        inAppDialogBinding.btnSkipInApp.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            dialog.dismiss();
        });
    }

    private void openPlayStore() {
        // Raised before leaving the app and cleared in onActivityResult for request code 700, or
        // in onDestroy.
        AppConstants.isExternalLaunch = true;
        try {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=com.app.locker.applock.lite.fingerprint.pro")), 700);
        } catch (ActivityNotFoundException anfe) {
            // Used when no app handles the market: scheme, so the listing opens in a browser
            // instead.
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=com.app.locker.applock.lite.fingerprint.pro")), 700);
        }
    }

    private void loadBannerAd() {
        // Facebook is used only when the remote value equals "facebook" ignoring case and the
        // Facebook app is installed; any other value, or a missing app, falls back to the AdMob
        // view from the layout.
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            bannerAdView = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);

            LinearLayout adContainer = findViewById(R.id.banner_container);

            // The Facebook banner is created in code and added into banner_container, unlike the
            // AdMob view, which the layout already holds.
            adContainer.addView(bannerAdView);

            bannerAdView.loadAd();

            bannerAdView.setAdListener(new DashboardBannerAdListener(this, adContainer));
        } else {
            AdRequest ad = new AdRequest.Builder().build();
            binding.adView.loadAd(ad);

            binding.adView.setAdListener(new DashboardAdMobBannerListener(this));
        }
    }

    private void loadNativeAd() {
        // Native ads are loaded only when the Facebook app is installed, so nativeAd may stay
        // null. An ad still loading is destroyed before it is replaced.
        if (isFacebookInstalled()) {
            if (nativeAd != null) nativeAd.destroy();
            nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            nativeAd.setAdListener(new DashboardNativeAdListener(this));
            nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

    private void shareApp() {
        String shareBody = getString(R.string.share_body) + "\n" + getResources().getString(R.string.app_playstore_path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Same flag and request code 700 as openPlayStore, so returning from the chooser clears
        // the flag.
        AppConstants.isExternalLaunch = true;
        startActivityForResult(Intent.createChooser(intent, "Share via"), 700);
    }

    private void fetchRemoteConfig() {
        // 3600 is the cache expiration in seconds: values fetched less than an hour ago are reused
        // instead of requested again. The listener is tied to this activity, so it is dropped once
        // the activity stops.
        remoteConfig.fetch(3600L).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                // Activation must come before the ad loads, since loadBannerAd reads
                // ad_network_al; on failure neither ad is requested by this path.
                remoteConfig.activateFetched();
                loadBannerAd();
                loadNativeAd();
            } else
                Log.d("TAG", "task unsuccess");

        });
    }

    public boolean hasUsageStatsPermission() {
        boolean result = false;
        try {
            // Looks up this app's own package; if that throws, the result stays false.
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);

            // checkOpNoThrow returns a mode instead of throwing; at API levels up to KITKAT the
            // mode is taken as 0, which equals MODE_ALLOWED, so the check passes there.
            int mode = AppConstants.sdkVersion > Build.VERSION_CODES.KITKAT ? appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName) : 0;
            result = mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 700, used by the store and share launches, clears the external-launch
        // flag.
        if (requestCode == 700)
            AppConstants.isExternalLaunch = false;
    }

    @Override
    public void onBackPressed() {
        // This local binding is the exit dialog's and shadows the activity's field.
        // super.onBackPressed is not called, so the activity closes only through cvSecond.
        ExitDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_exit_app, null, false);
        Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.show();

        // After every close, a non-null native ad is destroyed and a new one requested, so the
        // next exit dialog gets a fresh ad; with ads removed nothing is reloaded.
        dialog.setOnDismissListener(dialogInterface -> {
            if (!AppPreferences.isRemoveAds(activity)) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                    loadNativeAd();
                }
            }
        });

        // A loaded ad fills the dialog at once; otherwise only a load is started here.
        if (!AppPreferences.isRemoveAds(activity)) {
            if (nativeAd != null && nativeAd.isAdLoaded())
                populateNativeAd(nativeAd, binding);
            else
                loadNativeAd();
        } else {
            binding.adSection.setVisibility(View.GONE);
        }

        binding.rootLayout.setOnClickListener(v -> dialog.dismiss());
        // As in the remove-ads dialog, taps on the body are consumed so they do not reach
        // rootLayout.
        binding.layoutMain.setOnClickListener(null);
        // cvFirst only closes the dialog; cvSecond also finishes the activity.
        binding.cvFirst.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            dialog.dismiss();
        });
        binding.cvSecond.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            dialog.dismiss();
            activity.finish();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        // Assigned before any listener can run; the click handlers and playSound use it as their
        // context.
        activity = this;

        binding.llApps.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            Intent in = new Intent(activity, AppListActivity.class);
            // If the target already runs in this task, CLEAR_TOP finishes the activities above it
            // rather than stacking a second copy on top.
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        });

        binding.llVault.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            Intent in = new Intent(activity, VaultActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        });

        binding.llNotes.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            Intent in = new Intent(activity, PrivacyNotesActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        });

        binding.llBAlert.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            Intent in = new Intent(activity, BreakInAlertActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        });

        binding.llFakeIcon.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            Intent in = new Intent(activity, ChangeAppIconActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        });

        binding.llSettings.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            Intent in = new Intent(activity, SettingActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        });

        binding.themeCard.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            Intent in = new Intent(activity, ThemeActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        });

        binding.rateUsIcon.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            openPlayStore();
        });

        binding.shareAppIcon.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            shareApp();
        });

        binding.removeAdsCard.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            showRemoveAdsDialog();
        });

        // The fingerprint option is only ever set true here. On API 23 and above, no fingerprint
        // service, missing hardware or no enrolled prints leaves the stored value as it was.
        if (AppConstants.sdkVersion >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager;
            fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                if (fingerprintManager.hasEnrolledFingerprints())
                    AppPreferences.setFPOption(activity, true);
            }
        } else {
            // Below API 23 the framework fingerprint API is absent, so the option is stored as
            // false.
            AppPreferences.setFPOption(activity, false);
        }
        // From API 21 the lock service starts only with usage-access permission; below that, the
        // app-lock preference alone decides.
        if (AppConstants.sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            if (hasUsageStatsPermission()) {
                if (AppPreferences.isAppLock(activity)) {
                    Intent intent = new Intent(activity, MyForeGroundService.class);
                    if (AppConstants.sdkVersion >= Build.VERSION_CODES.O) {
                        // From API 26 a service started this way must call startForeground
                        // promptly, which startForegroundService requires.
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                    AppPreferences.setAppLock(activity, true);
                }
            }
        } else {
            if (AppPreferences.isAppLock(activity)) {
                Intent intent = new Intent(activity, MyForeGroundService.class);
                startService(intent);
                AppPreferences.setAppLock(activity, true);
            }
        }

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(configSettings);
        // Defaults from R.xml.remote_config answer getString until fetched values are activated.
        remoteConfig.setDefaults(R.xml.remote_config);
        fetchRemoteConfig();
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before teardown so it does not stay raised after this screen is
        // gone.
        AppConstants.isExternalLaunch = false;
        super.onDestroy();
        // Each ad view is destroyed to release it; bannerAdView and nativeAd are null when they
        // were never created.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        if (bannerAdView != null)
            bannerAdView.destroy();
        if (nativeAd != null)
            nativeAd.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The AdMob banner is paused and resumed with the activity; the Facebook banner is not.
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
