/*
 * Lets the user choose among four icon options and applies the choice. A tap on an option row
 * saves that option's view id in AppPreferences and shows its marker image via selectIconOption.
 * It then calls the matching enable method, which enables one of SplashActivity4, SplashActivity2,
 * LaunchActivity or SplashActivity3 and disables the other three. onCreate reads the saved id back
 * to restore the marker. Ads load only after the Remote Config fetch started at the end of
 * onCreate succeeds.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.crashlytics.android.Crashlytics;
import com.lorrilio.myapplock.databinding.AppIconOptionsBindingBase;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class ChangeAppIconActivity extends AppCompatActivity {

    AppIconOptionsBindingBase binding;
    Activity activity;
    /**
     * Assigned in onCreate just before fetchRemoteConfig, which reads it immediately.
     */
    FirebaseRemoteConfig remoteConfig;
    AdView fbBannerAd;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd fbInterstitialAd;

    /**
     * Plays a tap sound only when sound is on in AppPreferences. Each call owns a player that
     * releases itself on completion, and failures are only printed.
     */
    private void playSound(int resId) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, resId);
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(activity, resId);
                }
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the package manager for the Facebook app's package and treats NameNotFoundException as
     * not installed.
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
     * Reads ad_network_al from the config. The value facebook (any case), with the Facebook app
     * installed, gives an Audience Network banner added to banner_container. Every other case
     * loads the AdMob banner from the layout.
     */
    private void loadBannerAd() {
        String adNetwork = remoteConfig.getString("ad_network_al");
        if (adNetwork.equalsIgnoreCase("facebook")) {
            if (isFacebookInstalled()) {
                // Create a banner's ad view with the placement ID.
                fbBannerAd = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
                // Add the ad view to your activity layout
                LinearLayout adContainer = findViewById(R.id.banner_container);
                // The banner is created in code, so it must be attached to the container to
                // appear.
                adContainer.addView(fbBannerAd);
                // Request an ad
                fbBannerAd.loadAd();
                fbBannerAd.setAdListener(new ChangeAppIconBannerAdListener(this, adContainer));
            } else {
                // Create an ad request.
                AdRequest adRequest =
                        new AdRequest.Builder()
                                .build();
                // Start loading the ad in the background.
                binding.adView.loadAd(adRequest);
                binding.adView.setAdListener(new ChangeAppIconAdMobBannerListener(this));
            }
        } else {
            // Create an ad request.
            AdRequest adRequest =
                    new AdRequest.Builder()
                            .build();
            // Start loading the ad in the background.
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new ChangeAppIconAdMobBannerListener(this));
        }
    }

    /**
     * Makes exactly one of the four marker images visible for the given id. An id that matches no
     * case, such as a stored value equal to none of the four, changes no visibility.
     */
    private void selectIconOption(int id) {
        switch (id) {
            case R.id.ic_app_icon:
                binding.ivAppIcon.setVisibility(View.VISIBLE);
                binding.ivFakeIcon.setVisibility(View.GONE);
                binding.ivClockIcon.setVisibility(View.GONE);
                binding.ivTorchIcon.setVisibility(View.GONE);
                break;
            case R.id.ic_fake_icon:
                binding.ivAppIcon.setVisibility(View.GONE);
                binding.ivFakeIcon.setVisibility(View.VISIBLE);
                binding.ivClockIcon.setVisibility(View.GONE);
                binding.ivTorchIcon.setVisibility(View.GONE);
                break;
            case R.id.ic_clock_icon:
                binding.ivAppIcon.setVisibility(View.GONE);
                binding.ivFakeIcon.setVisibility(View.GONE);
                binding.ivClockIcon.setVisibility(View.VISIBLE);
                binding.ivTorchIcon.setVisibility(View.GONE);
                break;
            case R.id.ic_torch_icon:
                binding.ivAppIcon.setVisibility(View.GONE);
                binding.ivFakeIcon.setVisibility(View.GONE);
                binding.ivClockIcon.setVisibility(View.GONE);
                binding.ivTorchIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Loads, but does not show, an interstitial, using the same network choice as loadBannerAd.
     */
    private void loadInterstitialAd() {
        String adNetwork = remoteConfig.getString("ad_network_al");
        if (adNetwork.equalsIgnoreCase("facebook")) {
            if (isFacebookInstalled()) {
                // Instantiate the interstitial ad and load the ad.
                fbInterstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
                // Load the ad
                fbInterstitialAd.loadAd();
                // A failure to set the Facebook listener is printed and sent to Crashlytics rather
                // than crashing.
                try {
                    fbInterstitialAd.setAdListener(new ChangeAppIconInterstitialListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.log("FBAd>>>" + e.getMessage());
                }
            } else {
                adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
                adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                // The listener is set before loadAd, so the AdMob load callbacks reach it.
                adMobInterstitial.setAdListener(new ChangeAppIconAdMobInterstitialListener(this));
                adMobInterstitial.loadAd(adRequest);
            }
        } else {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adMobInterstitial.setAdListener(new ChangeAppIconAdMobInterstitialListener(this));
            adMobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Enables only SplashActivity2 and disables the other three. DONT_KILL_APP keeps the running
     * process alive while the component states change.
     */
    private void enableFakeIconAlias() {

        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity4.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity2.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        LaunchActivity.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity3.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Enables only LaunchActivity; the other three components are disabled.
     */
    private void enableClockIconAlias() {

        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity4.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity2.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        LaunchActivity.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity3.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Enables only SplashActivity4; the other three are disabled. Each enable method sets all four
     * components, so exactly one stays enabled whatever the previous choice was.
     */
    private void enableAppIconAlias() {

        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity4.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity2.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        LaunchActivity.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity3.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

    }

    /**
     * Enables only SplashActivity3; the other three components are disabled.
     */
    private void enableTorchIconAlias() {

        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity4.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity2.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        LaunchActivity.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        SplashActivity3.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Applies the remote_config.xml defaults and fetches with a one-hour cache (60 * 60 = 3600
     * seconds). On success it activates the values and then loads both ads; a failed fetch only
     * logs and requests no ad.
     */
    private void fetchRemoteConfig() {
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettings(settings);
        remoteConfig.setDefaults(R.xml.remote_config);

        // cache expiration in seconds
        long cacheExpirationSeconds = 60 * 60;
        remoteConfig.fetch(cacheExpirationSeconds).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                remoteConfig.activateFetched();
                loadBannerAd();
                loadInterstitialAd();
            } else {
                Log.d("TAG", "task unsuccess");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_app_icon);
        activity = this;

        // Restores the marker for the saved choice before any tap handler exists.
        selectIconOption(AppPreferences.getFakeIcon(activity));

        binding.toolbar.tvHeaderTitle.setText("Fake Icon");
        binding.toolbar.ivBack.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });

        // Each row acts only when its option differs from the saved one, so repeat taps neither
        // play a sound nor rewrite component states. The order is: save, show the marker, then
        // switch components.
        binding.llAppIcon.setOnClickListener(view -> {
            if (AppPreferences.getFakeIcon(activity) != binding.ivAppIcon.getId()) {
                playSound(R.raw.button_tap);
                AppPreferences.saveFakeIcon(activity, binding.ivAppIcon.getId());
                selectIconOption(binding.ivAppIcon.getId());
                enableAppIconAlias();
            }
        });

        // The same three steps for the fake icon option, ending in enableFakeIconAlias.
        binding.llFakeIcon.setOnClickListener(view -> {
            if (AppPreferences.getFakeIcon(activity) != binding.ivFakeIcon.getId()) {
                playSound(R.raw.button_tap);
                AppPreferences.saveFakeIcon(activity, binding.ivFakeIcon.getId());
                selectIconOption(binding.ivFakeIcon.getId());
                enableFakeIconAlias();
            }
        });

        // The same three steps for the clock option, which enables LaunchActivity.
        binding.llClockIcon.setOnClickListener(view -> {

            if (AppPreferences.getFakeIcon(activity) != binding.ivClockIcon.getId()) {
                playSound(R.raw.button_tap);
                AppPreferences.saveFakeIcon(activity, binding.ivClockIcon.getId());
                selectIconOption(binding.ivClockIcon.getId());
                enableClockIconAlias();
            }
        });

        // The same three steps for the torch option, which enables SplashActivity3.
        binding.llTorchIcon.setOnClickListener(view -> {
            if (AppPreferences.getFakeIcon(activity) != binding.ivTorchIcon.getId()) {
                playSound(R.raw.button_tap);
                AppPreferences.saveFakeIcon(activity, binding.ivTorchIcon.getId());
                selectIconOption(binding.ivTorchIcon.getId());
                enableTorchIconAlias();
            }
        });

        // remoteConfig must be assigned here, before fetchRemoteConfig dereferences it.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        fetchRemoteConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AdMob banner and, when one was built, the Facebook banner.
        com.google.android.gms.ads.AdView mAdView = binding.adView;
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (fbBannerAd != null) {
            fbBannerAd.destroy();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The AdMob banner is paused here and resumed in onResume.
        com.google.android.gms.ads.AdView mAdView = binding.adView;
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.google.android.gms.ads.AdView mAdView = binding.adView;
        if (mAdView != null) {
            mAdView.resume();
        }
    }
}
