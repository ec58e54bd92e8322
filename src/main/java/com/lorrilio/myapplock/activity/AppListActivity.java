/*
 * Hosts a two-page pager of app lists, with all apps at index 0 and locked apps at index 1, two
 * tab buttons that switch pages, and a banner whose ad network is chosen by Firebase Remote
 * Config. Fragments report changes through addToAll, addToLocked and removeFromLocked, which
 * forward them to the pager adapter's cached fragments. When usage access is missing,
 * showPermissionDialog sends the user to system settings with requestCode. onActivityResult then
 * starts the foreground service, turns the lock on, and toggles the app that selectedPosition and
 * lockedTabSelected point to. The stored locked-app list in AppPreferences decides whether each
 * toggle locks or unlocks.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.adapter.AppListPagerAdapter;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.databinding.AccessibilityPromptBaseBinding;
import com.lorrilio.myapplock.databinding.AppListActivityBinding;
import com.lorrilio.myapplock.fragment.AppListFragment;
import com.lorrilio.myapplock.fragment.LockedAppsFragment;
import com.lorrilio.myapplock.model.AppInfo;
import com.lorrilio.myapplock.services.MyForeGroundService;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppListActivity extends AppCompatActivity {
    Activity activity;
    AppPreferences appUtils;
    AppListActivityBinding binding;
    AdView facebookBanner;
    AppListPagerAdapter pagerAdapter;
    private com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;
    /**
     * The code passed to startActivityForResult for the usage-access settings screen;
     * onActivityResult acts only on results that carry this value.
     */
    int requestCode = 100;
    /**
     * Row index that onActivityResult reads from the chosen list. It is never assigned in this
     * class, so whatever sets it has to do so before the settings screen returns.
     */
    public int selectedPosition = 0;
    /**
     * On page 0, true picks primaryApps with primaryAdapter and false picks secondaryApps with
     * secondaryAdapter; on page 1 this flag is not read.
     */
    public boolean lockedTabSelected = false;

    /**
     * The Facebook banner is used only when the remote value ad_network_al equals facebook,
     * ignoring case, and the package com.facebook.katana is installed. Otherwise the AdMob view
     * from the layout loads a plain request. The Facebook view is built in code, added to
     * banner_container, and that container is handed to its listener.
     */
    private void loadBanner() {
        if (this.remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            this.facebookBanner = new AdView(this.activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout linearLayout = findViewById(R.id.banner_container);
            linearLayout.addView(this.facebookBanner);
            this.facebookBanner.loadAd();
            this.facebookBanner.setAdListener(new AppListFacebookBannerListener(this, linearLayout));
            return;
        }
        this.binding.adView.loadAd(new AdRequest.Builder().build());
        this.binding.adView.setAdListener(new AppListAdMobBannerListener(this));
    }

    /**
     * Scans the stored locked list for an exact, case-sensitive id match, reading preferences
     * again on every call; a null list means nothing is locked.
     */
    private boolean isLocked(String appId) {
        List<String> lockedApps = this.appUtils.getLockedApps(this.activity);
        if (lockedApps == null) {
            return false;
        }
        for (String lockedApp : lockedApps) {
            if (lockedApp.equals(appId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult(request, resultCode, data);
        // Acts only on results for requestCode, on Lollipop or later, and only if the permission
        // is now granted; in any other case nothing happens, not even the service start.
        if (request == this.requestCode && AppConstants.sdkVersion >= Build.VERSION_CODES.LOLLIPOP && hasUsageStatsPermission()) {
            Intent serviceIntent = new Intent(this.activity, MyForeGroundService.class);
            // From Android O on, a service started from the app in this way must go through
            // startForegroundService, which expects the service to call startForeground soon
            // afterward.
            if (AppConstants.sdkVersion >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            // The lock flag is turned on before the selected app is toggled, so it stays on even
            // if the toggle below throws.
            AppPreferences.setAppLock(this.activity, true);
            try {
                // Page 1 reads LockedAppsFragment.lockedApps, while page 0 reads one of
                // AppListFragment's two lists. Every branch toggles the app: an unlocked app is
                // added to the locked list, a locked app is removed, and in both cases addApp
                // stores the id with its encoded icon.
                if (this.binding.viewPager.getCurrentItem() != 0) {
                    // Each lookup goes through getCachedFragment. A null fragment makes
                    // requireNonNull throw, and an out-of-range selectedPosition makes get throw;
                    // when this happens at this first lookup, nothing is stored.
                    if (!isLocked(Objects.requireNonNull((LockedAppsFragment) this.pagerAdapter.getCachedFragment(1)).lockedApps.get(this.selectedPosition).getAppId())) {
                        AppInfo appInfo = Objects.requireNonNull((LockedAppsFragment) this.pagerAdapter.getCachedFragment(1)).lockedApps.get(this.selectedPosition);
                        this.appUtils.addLockedApp(this.activity, appInfo.getAppId());
                        // Only the touched row is redrawn, for example position 3, and only after
                        // the stored list has been changed.
                        Objects.requireNonNull((LockedAppsFragment) this.pagerAdapter.getCachedFragment(1)).adapter.notifyItemChanged(this.selectedPosition);
                        this.appUtils.addApp(this.activity, new AppInfo(appInfo.getAppId(), ActivityHelper.encodeIcon(appInfo.getIcon())));
                        ActivityHelper.showMessage(this.activity, appInfo.getLabel() + " " + this.activity.getString(R.string.message_locked));
                    } else {
                        AppInfo appInfo = Objects.requireNonNull((LockedAppsFragment) this.pagerAdapter.getCachedFragment(1)).lockedApps.get(this.selectedPosition);
                        this.appUtils.removeLockedApp(this.activity, appInfo.getAppId());
                        Objects.requireNonNull((LockedAppsFragment) this.pagerAdapter.getCachedFragment(1)).adapter.notifyItemChanged(this.selectedPosition);
                        this.appUtils.addApp(this.activity, new AppInfo(appInfo.getAppId(), ActivityHelper.encodeIcon(appInfo.getIcon())));
                        ActivityHelper.showMessage(this.activity, appInfo.getLabel() + " " + this.activity.getString(R.string.message_unlocked));
                    }
                } else if (this.lockedTabSelected) {
                    if (!isLocked(Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).primaryApps.get(this.selectedPosition).getAppId())) {
                        AppInfo appInfo = Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).primaryApps.get(this.selectedPosition);
                        this.appUtils.addLockedApp(this.activity, appInfo.getAppId());
                        this.appUtils.addApp(this.activity, new AppInfo(appInfo.getAppId(), ActivityHelper.encodeIcon(appInfo.getIcon())));
                        Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).primaryAdapter.notifyItemChanged(this.selectedPosition);
                        ActivityHelper.showMessage(this.activity, appInfo.getLabel() + " " + this.activity.getString(R.string.message_locked));
                    } else {
                        AppInfo appInfo = Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).primaryApps.get(this.selectedPosition);
                        this.appUtils.removeLockedApp(this.activity, appInfo.getAppId());
                        this.appUtils.addApp(this.activity, new AppInfo(appInfo.getAppId(), ActivityHelper.encodeIcon(appInfo.getIcon())));
                        Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).primaryAdapter.notifyItemChanged(this.selectedPosition);
                        ActivityHelper.showMessage(this.activity, appInfo.getLabel() + " " + this.activity.getString(R.string.message_unlocked));
                    }
                } else if (!isLocked(Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).secondaryApps.get(this.selectedPosition).getAppId())) {
                    AppInfo appInfo = Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).secondaryApps.get(this.selectedPosition);
                    this.appUtils.addLockedApp(this.activity, appInfo.getAppId());
                    Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).secondaryAdapter.notifyItemChanged(this.selectedPosition);
                    this.appUtils.addApp(this.activity, new AppInfo(appInfo.getAppId(), ActivityHelper.encodeIcon(appInfo.getIcon())));
                    ActivityHelper.showMessage(this.activity, appInfo.getLabel() + " " + this.activity.getString(R.string.message_locked));
                } else {
                    AppInfo appInfo = Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).secondaryApps.get(this.selectedPosition);
                    this.appUtils.removeLockedApp(this.activity, appInfo.getAppId());
                    Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).secondaryAdapter.notifyItemChanged(this.selectedPosition);
                    this.appUtils.addApp(this.activity, new AppInfo(appInfo.getAppId(), ActivityHelper.encodeIcon(appInfo.getIcon())));
                    ActivityHelper.showMessage(this.activity, appInfo.getLabel() + " " + this.activity.getString(R.string.message_unlocked));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This method and the other two forwarders need the pager adapter to have cached the matching
     * fragment, otherwise requireNonNull throws NullPointerException to the caller.
     */
    public void addToAll(AppInfo appInfo) {
        Objects.requireNonNull((AppListFragment) this.pagerAdapter.getCachedFragment(0)).updateApp(appInfo);
    }

    public void addToLocked(AppInfo appInfo) {
        Objects.requireNonNull((LockedAppsFragment) this.pagerAdapter.getCachedFragment(1)).addLockedApp(appInfo);
    }

    /**
     * Any mode other than AppOpsManager.MODE_ALLOWED, or a missing package, counts as no
     * permission.
     */
    public boolean hasUsageStatsPermission() {
        try {
            // The app's own uid and package name are looked up because app-op modes are checked
            // per uid and package.
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName) == AppOpsManager.MODE_ALLOWED) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_app_list);
        this.activity = this;
        this.appUtils = new AppPreferences();
        this.binding.tvTitle.setText("Apps");
        this.binding.ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppListActivity.this.playSound(R.raw.button_tap);
                AppListActivity.this.onBackPressed();
            }
        });
        // The two titles match the page order that addToAll and addToLocked depend on: index 0 is
        // all apps and index 1 is locked apps.
        ArrayList tabTitles = new ArrayList();
        tabTitles.add("All Apps");
        tabTitles.add("Locked Apps");
        this.pagerAdapter = new AppListPagerAdapter(getSupportFragmentManager(), tabTitles);
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        // With only two pages, a limit of 2 keeps each page's fragment alive while the other page
        // is shown.
        this.binding.viewPager.setOffscreenPageLimit(2);
        this.binding.btnAllApps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppListActivity.this.binding.viewPager.setCurrentItem(0);
            }
        });
        this.binding.btnLockedApps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppListActivity.this.binding.viewPager.setCurrentItem(1);
            }
        });
        this.binding.viewPager.addOnPageChangeListener(new AppListPageChangeListener(this));
        this.remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        // The defaults from R.xml.remote_config apply until a fetch is activated. The banner is
        // loaded only from the fetch's success callback, so a failed fetch leaves no banner on
        // screen.
        this.remoteConfig.setConfigSettings(new FirebaseRemoteConfigSettings.Builder().build());
        this.remoteConfig.setDefaults(R.xml.remote_config);
        fetchRemoteConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both banners are destroyed here; the Facebook one exists only if loadBanner chose it,
        // which is why it is checked for null.
        com.google.android.gms.ads.AdView adView = this.binding.adView;
        if (adView != null) {
            adView.destroy();
        }
        AdView adView2 = this.facebookBanner;
        if (adView2 != null) {
            adView2.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the AdMob view is paused here and resumed in onResume; the Facebook banner gets no
        // pause or resume calls.
        com.google.android.gms.ads.AdView adView = this.binding.adView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.google.android.gms.ads.AdView adView = this.binding.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Plays only when the sound preference is on. Each call creates a new MediaPlayer that
     * releases itself when it finishes, so quick repeated taps play on top of each other rather
     * than restarting one sound.
     */
    private void playSound(int soundRes) {
        if (AppPreferences.isSound(this.activity)) {
            MediaPlayer player = MediaPlayer.create(this.activity, soundRes);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = MediaPlayer.create(this.activity, soundRes);
                }
                player.start();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.release();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeFromLocked(AppInfo appInfo) {
        Objects.requireNonNull((LockedAppsFragment) this.pagerAdapter.getCachedFragment(1)).removeLockedApp(appInfo);
    }

    /**
     * Builds a cancelable dialog from dialog_layout_permissions. A tap on the root area or on the
     * close icon dismisses it, and the accessibility button opens the usage-access settings
     * screen.
     */
    @SuppressLint({"SetTextI18n"})
    public void showPermissionDialog() {
        final AccessibilityPromptBaseBinding accessibilityPromptBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_layout_permissions, null, false);
        final Dialog dialog = new Dialog(this.activity, R.style.MyAlertDialog);
        dialog.setContentView(accessibilityPromptBaseBinding.getRoot());
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        if (AppConstants.sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS in order to take effect.
            Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(this.activity.getResources().getColor(R.color.dialog_back));
        }
        accessibilityPromptBaseBinding.layoutMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        accessibilityPromptBaseBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppListActivity.this.playSound(R.raw.button_tap);
                dialog.dismiss();
            }
        });
        // makes these views clickable so taps on them don't reach the dismissing root
        accessibilityPromptBaseBinding.ivLogo.setOnClickListener(null);
        accessibilityPromptBaseBinding.cardView.setOnClickListener(null);
        accessibilityPromptBaseBinding.btnAccessibility.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppListActivity.this.playSound(R.raw.button_tap);
                dialog.dismiss();
                // The check is strictly greater than LOLLIPOP, so on API 21 itself the button only
                // dismisses the dialog.
                if (AppConstants.sdkVersion > Build.VERSION_CODES.LOLLIPOP) {
                    // The result returns to onActivityResult under requestCode.
                    // PermissionHelpActivity is started 500 ms later, after the settings screen
                    // has been launched, with REORDER_TO_FRONT so that an existing instance is
                    // brought forward.
                    AppListActivity.this.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), AppListActivity.this.requestCode);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            AppListActivity.this.startActivity(new Intent(AppListActivity.this.activity, PermissionHelpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    }, 500);
                }
            }
        });
    }

    private boolean isFacebookInstalled() {
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void fetchRemoteConfig() {
        // fetch(3600L) accepts cached values up to an hour old, and activateFetched makes them
        // visible to getString before loadBanner reads ad_network_al. The listener is tied to this
        // activity, so it is removed when the activity stops.
        this.remoteConfig.fetch(3600L).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                this.remoteConfig.activateFetched();
                loadBanner();
            }
        });
    }

    /**
     * Position 0 highlights the All Apps tab, and any other position, not only 1, highlights
     * Locked Apps. Every call sets all four colors, so no earlier highlight is left behind.
     */
    void updateTabColors(int position) {
        if (position == 0) {
            this.binding.btnAllApps.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.currentTheme));
            this.binding.tvAllApps.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.colorWhite));
            this.binding.btnLockedApps.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.white));
            this.binding.tvLockedApps.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.currentTheme));
            return;
        }
        this.binding.btnLockedApps.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.currentTheme));
        this.binding.tvLockedApps.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.colorWhite));
        this.binding.btnAllApps.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.white));
        this.binding.tvAllApps.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.currentTheme));
    }
}
