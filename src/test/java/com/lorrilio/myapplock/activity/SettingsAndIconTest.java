/*
 * Drives the dashboard, settings and app-icon screens under Robolectric and checks what each tap
 * leaves behind in the "MyPreferences" file, the package manager's component states, dialogs,
 * toasts and started intents. Screens are reached the way a user reaches them: a dashboard is
 * started, one of its entries is clicked, and the screen that click opened is picked up through
 * Screens.follow. Preferences and system-service shadows are seeded before a screen is created,
 * because the screen reads them while it builds its rows and switches. Robolectric gives each test
 * a fresh application, so the preference file starts empty in every test.
 */
package com.lorrilio.myapplock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;
import android.view.View;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.Screens;
import com.lorrilio.myapplock.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndIconTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The preference file the tests seed with a lock type and read switch results back from.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

    private DashboardActivity dashboard() {
        return (DashboardActivity) Screens.start(new Intent(app, DashboardActivity.class));
    }

    /**
     * Clicks a dashboard entry and returns the screen that click started, as Screens.follow
     * reports it. The caller casts to the screen it expects, so a wrong destination fails with a
     * ClassCastException.
     */
    private Activity open(DashboardActivity dashboard, View entry) {
        entry.performClick();
        return Screens.follow(dashboard);
    }

    /**
     * Each call builds a new dashboard and a new settings screen. A second call therefore shows
     * only what the screen rebuilds from stored preferences, not any state left on the first
     * screen.
     */
    private SettingActivity settings() {
        DashboardActivity dashboard = dashboard();
        return (SettingActivity) open(dashboard, dashboard.binding.llSettings);
    }

    @Test
    public void theClockIconEnablesOnlyLaunchActivityAndStaysChecked() {
        DashboardActivity dashboard = dashboard();
        ChangeAppIconActivity icons = (ChangeAppIconActivity) open(dashboard, dashboard.binding.llFakeIcon);
        icons.binding.llClockIcon.performClick();
        PackageManager pm = app.getPackageManager();
        // The four launcher entry points, by simple name. Picking the clock icon must leave
        // LaunchActivity enabled and the other three disabled.
        String[] entries = {"SplashActivity4", "SplashActivity2", "LaunchActivity", "SplashActivity3"};
        // The entry name is the assertion message, so a failure names the component whose enabled
        // state is wrong.
        for (String entry : entries)
            assertEquals(entry, entry.equals("LaunchActivity") ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    pm.getComponentEnabledSetting(new ComponentName(app, "com.lorrilio.myapplock.activity." + entry)));
        // The icon screen is opened a second time from the same dashboard to check that the choice
        // is read back: the clock is marked and the default icon's mark is gone.
        ChangeAppIconActivity reopened = (ChangeAppIconActivity) open(dashboard, dashboard.binding.llFakeIcon);
        assertEquals(View.VISIBLE, reopened.binding.ivClockIcon.getVisibility());
        assertEquals(View.GONE, reopened.binding.ivAppIcon.getVisibility());
    }

    @Test
    public void eachSettingsSwitchIsStoredAndShownAgain() {
        // lock_type is set to Pattern before the screen is built. With a pattern lock the
        // pattern-related options are accepted, unlike in the PinCode case below.
        prefs.edit().putString("lock_type", "Pattern").commit();
        // Reporting hardware and an enrolled fingerprint makes the fingerprint row visible, and
        // that row must be visible before its switch can be clicked.
        ShadowFingerprintManager fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setHasEnrolledFingerprints(true);
        SettingActivity screen = settings();
        assertEquals(View.VISIBLE, screen.binding.rlFingerprint.getVisibility());
        screen.binding.switchFingerPrint.performClick();
        screen.binding.switchAppLock.performClick();
        screen.binding.switchHidePattern.performClick();
        screen.binding.switchVibration.performClick();
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the check instead of passing on its default.
        assertFalse(prefs.getBoolean("IsSound", true));
        assertTrue(prefs.getBoolean("FingerPrintMode", false));
        assertTrue(prefs.getBoolean("IsVibrate", false));
        assertTrue(prefs.getBoolean("is_pattern_show", false));

        // A fresh settings screen built only from the stored preferences. Here the fingerprint
        // switch is expected unchecked, while the other three come back checked.
        SettingActivity again = settings();
        assertFalse(again.binding.switchFingerPrint.isChecked());
        assertTrue(again.binding.switchAppLock.isChecked());
        assertTrue(again.binding.switchHidePattern.isChecked());
        assertTrue(again.binding.switchVibration.isChecked());
    }

    @Test
    public void withAPinAndNoFingerprintTheirOptionsAreRefused() {
        // With PinCode, and with no fingerprint shadow set up in this test, the fingerprint row is
        // hidden.
        prefs.edit().putString("lock_type", "PinCode").commit();
        SettingActivity screen = settings();
        assertEquals(View.GONE, screen.binding.rlFingerprint.getVisibility());
        // The vibration switch's click is refused in this setup. The switch stays unchecked,
        // is_pattern_show is not stored as true, and a toast says no pattern is set.
        screen.binding.switchVibration.performClick();
        assertFalse(screen.binding.switchVibration.isChecked());
        assertFalse(prefs.getBoolean("is_pattern_show", false));
        assertEquals(app.getString(R.string.message_pattern_not_set), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appLockWithoutUsageAccessStaysOffAndAsksForIt() {
        // Usage access is set to MODE_IGNORED for this package's uid before the screen exists, so
        // the app sees that permission as not granted.
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        prefs.edit().putString("lock_type", "Pattern").commit();
        SettingActivity screen = settings();
        // Turning on the sound switch is refused here. It stays unchecked and AppLock reads false;
        // the default of true means a missing key would fail. A permission dialog also opens.
        screen.binding.switchSound.performClick();
        assertFalse(screen.binding.switchSound.isChecked());
        assertFalse(prefs.getBoolean("AppLock", true));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The permission title is searched for among all texts under the dialog's decor view.
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.permission_title)));
        // The loop runs twice. The first pass uses the dialog the earlier click opened; the second
        // clicks the switch again to reopen it. Each pass must start the usage-access settings
        // screen, so the request also works when repeated.
        for (int press = 0; press < 2; press++) {
            if (press > 0) screen.binding.switchSound.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_accessbility).performClick();
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void theDashboardOpensOnADeviceWithoutAFingerprintService() {
        // The fingerprint service is removed from the activity's own base context before setup
        // runs, so creation sees no such service. The dashboard must still come up without
        // finishing, and the fingerprint option must read as off.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class);
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext())).removeSystemService(Context.FINGERPRINT_SERVICE);
        assertFalse(controller.setup().get().isFinishing());
        assertFalse(AppPreferences.isFPOption(app));
    }

    @Test
    public void shareCarriesTheShareTextAndBackThenExitFinishes() {
        DashboardActivity dashboard = dashboard();
        dashboard.binding.shareAppIcon.performClick();
        // The share tap starts a chooser. The intent it wraps carries the share body and the store
        // path joined by a single newline.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_body) + "\n" + app.getString(R.string.app_playstore_path), share.getStringExtra(Intent.EXTRA_TEXT));

        // Back opens an exit dialog. cv_first closes it and keeps the dashboard open; a second
        // back followed by cv_second finishes the dashboard.
        dashboard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cv_first).performClick();
        assertFalse(exit.isShowing());
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_second).performClick();
        assertTrue(dashboard.isFinishing());
    }
}
