/*
 * Robolectric tests of the app-locking flow: picking apps to lock from the app list, asking for
 * usage access, the foreground service that watches usage events and opens the lock screen, PIN,
 * pattern and fingerprint unlocking, turning the lock off for a while from settings, and the offer
 * to lock a newly installed app. setUp installs two fake launchable packages and resets shared
 * static state; the tests then drive real activities and services through the helpers below. A
 * switch to another app is simulated by adding a MOVE_TO_FOREGROUND usage event with a rising
 * timestamp. Whatever the app starts in response is read back from the shadow application's queue
 * of started intents, and each read removes the intent it returns.
 */
package com.lorrilio.myapplock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.patternlockview.PatternLockView;
import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.Screens;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.fragment.DialogNewAppActivity;
import com.lorrilio.myapplock.fragment.LockedAppsFragment;
import com.lorrilio.myapplock.model.AppInfo;
import com.lorrilio.myapplock.services.MyForeGroundService;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LockAppsTest {
    /**
     * Package names of the two fake apps. setUp installs Chat first, and the tests expect Chat at
     * list position 0 and Maps at position 1.
     */
    private static final String CHAT = "com.example.chat", MAPS = "com.example.maps";
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = new AppPreferences();
    /**
     * Timestamp for fake usage events, starting ten seconds in the past. toFront adds 1000 ms
     * before each event, so the first event is stamped nine seconds ago and each later one a
     * second after the one before, which keeps them in order.
     */
    private long clock = System.currentTimeMillis() - 10000;

    @Before
    public void setUp() {
        // Runs AsyncTask work inline on the thread that posts it, so loads finish inside the call
        // that starts them; one test replaces this executor to hold the work back.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These fields are static, so they are reset here to keep one test's unlocked apps or
        // external-launch flag from carrying into the next.
        AppConstants.unlockedApps.clear();
        AppConstants.isExternalLaunch = false;
        // Usage access starts out denied. Tests that need the service to see usage events, or a
        // tap to lock at once, grant MODE_ALLOWED themselves.
        usageAccess(AppOpsManager.MODE_IGNORED);
        install(CHAT, "Chat");
        install(MAPS, "Maps");
    }

    /**
     * Registers the package with the shadow package manager and gives it a main activity with a
     * MAIN/LAUNCHER filter, so a query for launcher activities finds it. The label is the name the
     * list shows and the toasts use.
     */
    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /**
     * Sets the GET_USAGE_STATS app-op for this app's own uid and package, which is the op Android
     * checks for usage access.
     */
    private void usageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * Starts the app list and idles once more so the loaded rows are bound before a test looks
     * them up by position.
     */
    private AppListActivity appList() {
        AppListActivity screen = (AppListActivity) Screens.start(new Intent(app, AppListActivity.class));
        Screens.idle();
        return screen;
    }

    /**
     * Finds a child view of the row bound at the given adapter position. A view holder exists only
     * for rows that have been laid out, which is why the tests use positions 0 and 1.
     */
    private View row(Activity screen, int list, int position, int id) {
        RecyclerView recycler = screen.findViewById(list);
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Reads the resource id the ImageView's drawable was created from, so the locked and unlocked
     * icons can be compared by id.
     */
    private int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Stores PIN 1234 as the lock with commit, which writes synchronously. It then marks the
     * package locked and saves its app entry with the launcher icon encoded. The lock screen shows
     * that icon, which is why one test expects a BitmapDrawable.
     */
    private void lockWithPin(String pkg) {
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                .putString("lock_type", "PinCode").putString("password", "1234").commit();
        prefs.addLockedApp(app, pkg);
        prefs.addApp(app, new AppInfo(pkg, ActivityHelper.encodeIcon(app.getDrawable(R.mipmap.ic_launcher))));
    }

    /**
     * Presses the key for each digit in turn. findViewsWithText appends every view whose text
     * contains the digit, and the first of them is clicked and removed from the list.
     */
    private void type(LockScreenActivity screen, String pin) {
        ArrayList<View> keys = new ArrayList<>();
        for (char key : pin.toCharArray()) {
            screen.binding.passCodeView.findViewsWithText(keys, String.valueOf(key), View.FIND_VIEWS_WITH_TEXT);
            keys.remove(0).performClick();
        }
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private ShadowApplication system() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * Simulates drawing on a 3x3 grid: dot n is touched at the centre of column n % 3, row n / 3.
     * It sends one event per dot plus one more: DOWN on the first dot, MOVE on the others, and a
     * final UP that repeats the last dot. For 0,3,6,7 that is DOWN at (0.5w, 0.5h), MOVEs at
     * (0.5w, 1.5h), (0.5w, 2.5h) and (1.5w, 2.5h), then UP at (1.5w, 2.5h).
     */
    private void draw(PatternLockView view, int... dots) {
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f;
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(0, 0, action, (dot % 3 + .5f) * w, (dot / 3 + .5f) * h, 0));
        }
    }

    /**
     * Reports pkg as moved to the foreground one second after the previous event, lets the app
     * react, and returns the next activity it started. It returns null when nothing was started
     * since the last read.
     */
    private Intent toFront(String pkg) {
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addEvent(pkg, clock += 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        Screens.idle();
        return system().getNextStartedActivity();
    }

    /**
     * Creates the service, delivers one start command with flags 0 and start id 1, and returns the
     * running instance.
     */
    private MyForeGroundService service() {
        return Robolectric.buildService(MyForeGroundService.class).create().startCommand(0, 1).get();
    }

    /**
     * Locking a row in the all-apps list must store the package and its app entry with a decodable
     * icon, show a toast and switch to the locked icon. Unlocking the same app from the
     * locked-apps page must undo each of these and put the unlocked icon back in the all-apps
     * list.
     */
    @Test
    public void lockAnAppFromTheListThenUnlockItUnderLockedApps() {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        AppListActivity screen = appList();
        View lock = row(screen, R.id.recommended_recycler, 0, R.id.icon_view);
        assertEquals(R.drawable.ic_app_un_locked, icon(lock));
        row(screen, R.id.recommended_recycler, 0, R.id.item_layout).performClick();
        Screens.idle();
        assertEquals(Collections.singletonList(CHAT), prefs.getLockedApps(app));
        assertEquals(CHAT, prefs.getAppList(app).get(0).getAppId());
        assertNotNull(ActivityHelper.toBitmap(prefs.getAppList(app).get(0).getEncodedIcon()));
        assertEquals("Chat " + app.getString(R.string.message_locked), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_app_locked, icon(lock));

        screen.binding.btnLockedApps.performClick();
        Screens.idle();
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        // Pager page 1 holds the locked-apps fragment. It is read from the adapter's cache so its
        // list can be checked directly.
        LockedAppsFragment locked = (LockedAppsFragment) screen.pagerAdapter.getCachedFragment(1);
        assertTrue(Screens.texts(locked.binding.recyclerView).contains("Chat"));
        row(screen, R.id.recycler_view, 0, R.id.ll_item).performClick();
        Screens.idle();
        assertTrue(prefs.getLockedApps(app).isEmpty());
        assertTrue(prefs.getAppList(app).isEmpty());
        assertEquals("Chat " + app.getString(R.string.message_unlocked), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_app_un_locked, icon(row(screen, R.id.recommended_recycler, 0, R.id.icon_view)));
    }

    /**
     * Background loads are collected instead of run. Running them on the test thread alone must
     * leave the adapter empty, and both installed apps appear only after idling.
     */
    @Test
    public void theAllAppsListChangesOnlyWhenItsLoadIsHandedToTheMainThread() {
        ArrayList<Runnable> loads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        AppListActivity screen = appList();
        RecyclerView all = screen.findViewById(R.id.recommended_recycler);
        for (Runnable load : loads)
            load.run();
        assertEquals(0, all.getAdapter().getItemCount());
        Screens.idle();
        assertEquals(2, all.getAdapter().getItemCount());
    }

    /**
     * Lock, unlock from the locked page, then lock again: the locked page now holds two entries
     * for Chat. A single unlock from the all-apps list must clear both entries and show the empty
     * layout.
     */
    @Test
    public void anAppListedTwiceUnderLockedAppsLeavesItWhenUnlockedFromTheList() {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        AppListActivity screen = appList();
        row(screen, R.id.recommended_recycler, 0, R.id.item_layout).performClick();
        screen.binding.btnLockedApps.performClick();
        Screens.idle();
        row(screen, R.id.recycler_view, 0, R.id.ll_item).performClick();
        Screens.idle();
        row(screen, R.id.recommended_recycler, 0, R.id.item_layout).performClick();
        Screens.idle();
        LockedAppsFragment locked = (LockedAppsFragment) screen.pagerAdapter.getCachedFragment(1);
        assertEquals(2, locked.lockedApps.size());
        row(screen, R.id.recommended_recycler, 0, R.id.item_layout).performClick();
        Screens.idle();
        assertTrue(locked.lockedApps.isEmpty());
        assertEquals(View.VISIBLE, locked.binding.emptyLayout.getVisibility());
    }

    /**
     * Without usage access, tapping Maps locks nothing and shows a dialog. Its button opens
     * usage-access settings for a result and then the permission help screen. Once access is
     * granted and the result arrives, Maps must be locked, the service started and app lock
     * switched on.
     */
    @Test
    public void withoutUsageAccessATapAsksForItAndTheGrantLocksTheApp() {
        AppListActivity screen = appList();
        row(screen, R.id.recommended_recycler, 1, R.id.item_layout).performClick();
        assertTrue(prefs.getLockedApps(app).isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accessbility).performClick();
        // getNextStartedActivityForResult returns the request intent, which is passed to
        // receiveResult below so the result matches that request.
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", settings.getAction());
        Screens.idle();
        assertEquals(PermissionHelpActivity.class.getName(), target(shadowOf(screen).getNextStartedActivity()));
        usageAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null);
        Screens.idle();
        assertEquals(Collections.singletonList(MAPS), prefs.getLockedApps(app));
        assertEquals(MyForeGroundService.class.getName(), target(system().getNextStartedService()));
        assertTrue(AppPreferences.isAppLock(app));
    }

    /**
     * With Chat locked by PIN, the service must post a foreground notification, ignore Maps, and
     * open the lock screen for Chat with its package in currentApp. A wrong PIN leaves the screen
     * open and the right one finishes it. Chat then stays open, but once Maps has come to the
     * front, Chat must be locked again.
     */
    @Test
    public void aLockedAppInFrontGetsTheLockScreenAndTheRightPinOpensIt() {
        lockWithPin(CHAT);
        MyForeGroundService service = service();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertNull(toFront(MAPS));
        Intent lock = toFront(CHAT);
        assertEquals(LockScreenActivity.class.getName(), target(lock));
        assertEquals(CHAT, lock.getStringExtra("currentApp"));

        LockScreenActivity screen = (LockScreenActivity) Screens.start(lock);
        assertTrue(screen.binding.appIconView.getDrawable() instanceof BitmapDrawable);
        type(screen, "1111");
        assertFalse(screen.isFinishing());
        type(screen, "1234");
        assertTrue(screen.isFinishing());
        assertNull(toFront(CHAT));
        assertNull(toFront(MAPS));
        assertNotNull(toFront(CHAT));
    }

    /**
     * With lock frequency set to false, an unlocked Chat stays open across app switches. Only a
     * screen-off broadcast makes the service open the lock screen again.
     */
    @Test
    public void untilScreenOffAnUnlockedAppStaysOpenUntilTheScreenGoesOff() {
        lockWithPin(CHAT);
        AppPreferences.setLockFrequency(app, false);
        service();
        type((LockScreenActivity) Screens.start(toFront(CHAT)), "1234");
        assertNull(toFront(CHAT));
        assertNull(toFront(MAPS));
        assertNull(toFront(CHAT));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Screens.idle();
        assertEquals(LockScreenActivity.class.getName(), target(system().getNextStartedActivity()));
    }

    /**
     * A fingerprint success unlocks Chat and it stays open across switches. Screen off must stop
     * the service, and user-present must start it again without opening the lock screen. Only the
     * newly created service then opens it.
     */
    @Test
    public void anAppUnlockedByFingerAndStillInFrontIsAskedForAgainAfterTheScreenWasOff() {
        lockWithPin(CHAT);
        AppPreferences.setLockFrequency(app, false);
        AppPreferences.setAppLock(app, true);
        AppPreferences.setFingerPrintMode(app, true);
        ShadowFingerprintManager fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setHasEnrolledFingerprints(true);
        ServiceController<MyForeGroundService> service = Robolectric.buildService(MyForeGroundService.class).create().startCommand(0, 1);
        LockScreenActivity screen = (LockScreenActivity) Screens.start(toFront(CHAT));
        fingerprint.authenticationSucceeds();
        assertTrue(screen.isFinishing());
        assertNull(toFront(CHAT));
        assertNull(toFront(MAPS));
        assertNull(toFront(CHAT));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyForeGroundService.class.getName(), target(system().getNextStoppedService()));
        // Ends the old service instance so that only the one created below is running when the
        // lock screen is expected.
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        Screens.idle();
        assertEquals(MyForeGroundService.class.getName(), target(system().getNextStartedService()));
        assertNull(system().getNextStartedActivity());
        service();
        Screens.idle();
        assertEquals(LockScreenActivity.class.getName(), target(system().getNextStartedActivity()));
    }

    /**
     * The stored pattern is 0124, the top row and then the centre. The path 0,3,6,7 is refused and
     * the screen stays open, back starts a HOME-category intent, and the stored path finishes the
     * screen.
     */
    @Test
    public void thePatternLockOpensOnlyForTheStoredPatternAndBackGoesHome() {
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                .putString("lock_type", "Pattern").putString("pattern", "0124").commit();
        LockScreenActivity screen = (LockScreenActivity) Screens.start(new Intent(app, LockScreenActivity.class).putExtra("currentApp", CHAT));
        draw(screen.binding.patternLockView, 0, 3, 6, 7);
        Screens.idle();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        draw(screen.binding.patternLockView, 0, 1, 2, 4);
        assertTrue(screen.isFinishing());
    }

    /**
     * Turning the switch off with the five-minute choice must disable app lock, stop the service
     * and schedule an alarm; firing the alarm turns the lock back on and restarts the service.
     * Turning the switch on again takes effect at once. Dismissing the off dialog without a choice
     * leaves the switch checked and the lock on.
     */
    @Test
    public void offForFiveMinutesStopsTheLockAndTheAlarmTurnsItBackOn() {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        AppPreferences.setAppLock(app, true);
        SettingActivity screen = (SettingActivity) Screens.start(new Intent(app, SettingActivity.class));
        screen.binding.switchSound.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_five_minutes).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(AppPreferences.isAppLock(app));
        assertEquals(MyForeGroundService.class.getName(), target(system().getNextStoppedService()));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm must be 5 * 60000 = 300000 ms from now, give or take 1000 ms for the time the
        // clicks took.
        assertEquals(5 * 60000, alarm.getTriggerAtMs() - System.currentTimeMillis(), 1000);
        alarms.fireAlarm(alarm);
        Screens.idle();
        assertTrue(AppPreferences.isAppLock(app));
        assertEquals(MyForeGroundService.class.getName(), target(system().getNextStartedService()));

        screen.binding.switchSound.performClick();
        assertTrue(screen.binding.switchSound.isChecked());
        screen.binding.switchSound.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        Screens.idle();
        assertTrue(screen.binding.switchSound.isChecked());
        assertTrue(AppPreferences.isAppLock(app));
    }

    /**
     * After a PIN unlock and teardown of the lock screen, the shadow must have no fingerprint
     * request pending, so reporting a success throws IllegalStateException. That throw shows the
     * listening was cancelled.
     */
    @Test
    public void aPinUnlockStopsTheFingerprintListening() {
        lockWithPin(CHAT);
        AppPreferences.setFingerPrintMode(app, true);
        ShadowFingerprintManager fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setHasEnrolledFingerprints(true);
        ActivityController<LockScreenActivity> lock = Robolectric.buildActivity(LockScreenActivity.class,
                new Intent(app, LockScreenActivity.class).putExtra("currentApp", CHAT)).setup();
        type(lock.get(), "1234");
        assertTrue(lock.get().isFinishing());
        lock.pause().stop().destroy();
        assertThrows(IllegalStateException.class, fingerprint::authenticationSucceeds);
    }

    @Test
    public void aNewlyInstalledAppIsOfferedAndOkLocksIt() {
        service();
        // EXTRA_REPLACING set to true marks an update of an installed package, and no dialog may
        // follow it. The fresh install of Chat below must open the new-app dialog, and OK locks
        // Chat.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + MAPS)).putExtra(Intent.EXTRA_REPLACING, true));
        Screens.idle();
        assertNull(system().getNextStartedActivity());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + CHAT)));
        Screens.idle();
        DialogNewAppActivity dialog = (DialogNewAppActivity) Screens.start(system().getNextStartedActivity());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("Do you want to lock Chat?"));
        dialog.findViewById(R.id.ok_text).performClick();
        assertEquals(Collections.singletonList(CHAT), prefs.getLockedApps(app));
        assertEquals(CHAT, prefs.getAppList(app).get(0).getAppId());
        assertTrue(dialog.isFinishing());
    }
}
