/*
 * Sets up app-wide services at startup: crash reporting, a receiver for screen events, a
 * notification channel and Firebase Remote Config. Once a config fetch succeeds and is activated,
 * the "ad_network_al" value chooses whether the interstitial comes from the Facebook ad SDK or
 * from Google Mobile Ads. The config and both ad objects are public fields. scheduleAlarm is
 * separate and arms one broadcast to AlarmBroadcastReceiver at a wall-clock time.
 */
package com.lorrilio.myapplock;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.crashlytics.android.Crashlytics;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.services.AlarmBroadcastReceiver;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.List;

public class MyApplication extends androidx.multidex.MultiDexApplication {

    /**
     * Gets this application as its argument and is registered in onCreate for the actions from
     * createScreenFilter.
     */
    private BroadcastReceiver screenReceiver = new ScreenStateReceiver(this);
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public FirebaseRemoteConfig remoteConfig;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        androidx.multidex.MultiDex.install(this);
        Fabric.Builder builder = new Fabric.Builder(this);
        builder.kits(new Kit[]{new Crashlytics()});
        builder.debuggable(true);
        Fabric.with(builder.build());

        registerReceiver(screenReceiver, createScreenFilter());
        createNotificationChannel();

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(settings);
        // The XML defaults let getString return a value for ad_network_al before any fetch is
        // activated.
        remoteConfig.setDefaults(R.xml.remote_config);

        fetchRemoteConfig();
    }

    public final void scheduleAlarm(Context context, long triggerAtMillis) {
        Intent intent = new Intent(context, AlarmBroadcastReceiver.class);
        intent.putExtra("TurnOnAppLock", true);
        // Request code 0 and the same target give the same PendingIntent on every call, so cancel
        // followed by set leaves at most one pending alarm, and a later call replaces the earlier
        // time.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
        alarmManager.cancel(pending);
        // RTC_WAKEUP reads triggerAtMillis as epoch milliseconds and wakes the device to deliver
        // the broadcast.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pending);
    }

    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> channels = null;
            if (notificationManager != null) {
                channels = notificationManager.getNotificationChannels();
            }

            // A channel is created whenever the count is not exactly one, for example zero on
            // first run. A null manager leaves channels null and skips creation.
            if (channels != null && channels.size() != 1) {
                NotificationChannel notificationChannel = new NotificationChannel("AppLock007",
                        "App Lock", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setDescription("Securing your apps");
                notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setShowBadge(false);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    private boolean isFacebookInstalled() {
        boolean isAppInstalled = false;
        try {
            // getApplicationInfo throws NameNotFoundException for an absent package, so the flag
            // becomes true only when this lookup returns.
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return isAppInstalled;
    }

    private IntentFilter createScreenFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // SCREEN_OFF is always in the filter. USER_PRESENT is added only when
        // AppConstants.sdkVersion is at least P (API 28).
        if (AppConstants.sdkVersion >= Build.VERSION_CODES.P) {
            filter.addAction(Intent.ACTION_USER_PRESENT);
        }
        return filter;
    }

    private void fetchRemoteConfig() {
        // 3600 is the cache expiration in seconds, so values cached less than an hour ago are
        // reused. On failure, nothing is activated and no ad loads.
        remoteConfig.fetch(3600)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        remoteConfig.activateFetched();
                        loadInterstitialAd();
                    }
                });
    }

    public void loadInterstitialAd() {
        // The match ignores case, so "Facebook" also selects the Facebook branch. Any other value,
        // or a failed package check, uses AdMob. Each call assigns only one of the two ad fields.
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_id));
            interstitialAd.loadAd();
        } else {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobInterstitial.loadAd(adRequest);
        }
    }
}
