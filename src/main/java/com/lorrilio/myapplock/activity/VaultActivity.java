/*
 * Shows hidden images and videos in a two-page ViewPager, page 0 for images and page 1 for videos,
 * with two buttons that switch pages and a page-change listener added in onCreate.
 * isCurrentTabEmpty and the permission result reach the pages through pagerAdapter's cached
 * fragments. Banner and interstitial ads load after a successful Firebase Remote Config fetch, and
 * "ad_network_al" together with the installed com.facebook.katana package chooses between Facebook
 * and AdMob.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.crashlytics.android.Crashlytics;
import com.lorrilio.myapplock.adapter.HiddenFilesPagerAdapter;
import com.lorrilio.myapplock.databinding.VaultBinding;
import com.lorrilio.myapplock.fragment.ImagesFragment;
import com.lorrilio.myapplock.fragment.VideosFragment;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Objects;

public class VaultActivity extends AppCompatActivity {

    VaultBinding binding;
    Activity activity;
    /**
     * getCachedFragment(0) must be an ImagesFragment and getCachedFragment(1) a VideosFragment, or
     * the casts in this class throw ClassCastException; a null cached fragment makes
     * requireNonNull throw.
     */
    public HiddenFilesPagerAdapter pagerAdapter;
    /**
     * Picks which fragment's openGallery runs after permissions are granted: 0 for images, any
     * other value for videos.
     */
    public int currentTab = 0;
    /**
     * Compared in onRequestPermissionsResult; results under other codes are ignored.
     */
    private int permissionRequestCode = 1;
    FirebaseRemoteConfig remoteConfig;
    AdView bannerAd;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd fbInterstitialAd;

    /**
     * Reports whether the chosen page's list is empty, for example true for the videos page when
     * VideosFragment.videos has size 0; the starting value is overwritten in both branches. Throws
     * NullPointerException if that page's fragment is not cached.
     */
    public boolean isCurrentTabEmpty(final boolean isVideosTab) {
        boolean checkEmpty = true;
        if (isVideosTab) {
            checkEmpty = ((VideosFragment) Objects.requireNonNull(pagerAdapter.getCachedFragment(1))).videos.size() == 0;
        } else {
            checkEmpty = ((ImagesFragment) Objects.requireNonNull(pagerAdapter.getCachedFragment(0))).images.size() == 0;
        }
        return checkEmpty;
    }

    /**
     * Switches binding.llTabs between VISIBLE and GONE, so while hidden it takes no layout space.
     */
    public void setBannerVisible(boolean isVisible) {
        if (isVisible) {
            binding.llTabs.setVisibility(View.VISIBLE);
        }else {
            binding.llTabs.setVisibility(View.GONE);
        }
    }

    /**
     * Plays soundId only when the sound preference is on; each call creates its own player and
     * releases it when playback completes.
     */
    private void playSound(int soundId) {
        //sound effects
        if (AppPreferences.isSound(activity)) {
            MediaPlayer mPlayer = MediaPlayer.create(activity, soundId);
            try {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = MediaPlayer.create(activity, soundId);
                }
                mPlayer.start();
                mPlayer.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isFacebookInstalled() {
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Uses the Facebook banner only when "ad_network_al" equals "facebook" ignoring case and that
     * package is installed; that banner is created in code and added to banner_container.
     * Otherwise the AdMob view from the layout loads a plain request.
     */
    private void loadBannerAd() {

        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            bannerAd = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
            bannerAd.setAdListener(new VaultFacebookBannerListener(this, adContainer));
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new VaultBannerAdListener(this));
        }
    }

    /**
     * Position 0 gives btnImages and tvImages the theme colour, and any other position gives it
     * to btnVideos and tvVideos. The two pairs always swap colours.
     */
    void updateTabColors(int position) {
        if (position == 0) {
            binding.btnImages.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.currentTheme));
            binding.tvImages.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
            binding.btnVideos.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            binding.tvVideos.setTextColor(ContextCompat.getColor(activity, R.color.currentTheme));
        } else {
            binding.btnVideos.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.currentTheme));
            binding.tvVideos.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
            binding.btnImages.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            binding.tvImages.setTextColor(ContextCompat.getColor(activity, R.color.currentTheme));
        }
    }


    /**
     * Makes the same network choice as loadBannerAd. The Facebook listener is set inside a try, so
     * an exception there is logged to Crashlytics with an "FBAd>>>" prefix rather than
     * propagating.
     */
    private void loadInterstitialAd() {
        // Create the interstitial.
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            fbInterstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
            fbInterstitialAd.loadAd();
            try {
                fbInterstitialAd.setAdListener(new VaultInterstitialAdListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobInterstitial.setAdListener(new VaultFullScreenAdListener(this));
            adMobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Reuses fetched values younger than 3600 seconds. Ads load only after a successful fetch is
     * activated, and a failed fetch only logs, so no ad is requested.
     */
    private void fetchRemoteConfig() {
        long cacheExpiration = 3600;
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(VaultActivity.this, task -> {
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vault);
        activity = this;

        binding.toolbarLayout.tvHeaderTitle.setText("Vault");
        binding.toolbarLayout.ivBack.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });
        // The order of this list fixes the page order, so index 0 is images and 1 is videos,
        // matching the button targets, updateTabColors and the cached-fragment lookups.
        ArrayList<String> titlesList = new ArrayList<>();
        titlesList.add("Images");
        titlesList.add("Videos");

        pagerAdapter = new HiddenFilesPagerAdapter(getSupportFragmentManager(), titlesList);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.btnImages.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.btnVideos.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.viewPager.addOnPageChangeListener(new VaultPageChangeListener(this));

        // XML defaults are installed before the fetch, so getString has values until fetched ones
        // are activated.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(remoteConfigSettings);
        remoteConfig.setDefaults(R.xml.remote_config);
        fetchRemoteConfig();
    }

    /**
     * Destroys the AdMob view and, if it was created, the Facebook banner; only the AdMob view is
     * paused and resumed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.adView != null) {
            binding.adView.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request delivers empty result arrays
        if (requestCode == permissionRequestCode && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // Reached only when the first two permissions were granted for code 1; currentTab
            // decides which fragment opens its gallery.
            if (currentTab == 0)
                ((ImagesFragment) Objects.requireNonNull(pagerAdapter.getCachedFragment(0))).openGallery();
            else
                ((VideosFragment) Objects.requireNonNull(pagerAdapter.getCachedFragment(1))).openGallery();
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
