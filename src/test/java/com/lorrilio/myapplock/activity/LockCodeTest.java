/*
 * Robolectric tests of setting and using the app's own lock. On first run the home screen offers
 * pattern or PIN, the code is set by entering it twice, and the dashboard opens. The next launch
 * shows the same set-up screen as the unlock screen, and the tests expect it to open the dashboard
 * only for the stored code or a recognised fingerprint. Settings can switch the lock from pattern
 * to PIN, and entries that are too short or don't match are refused without storing anything. The
 * tests share state through the MyPreferences file, which some of them preset directly; the
 * helpers at the end draw patterns, press keypad digits and check that the dashboard started.
 */
package com.lorrilio.myapplock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockCodeTest {
    /**
     * The first draw of 0,1,2,5 must change the title to the confirm prompt, and a matching second
     * draw opens the dashboard. On relaunch, 0,1,2,4 shows a failure toast and starts nothing,
     * while 0,1,2,5 opens the dashboard.
     */
    @Test
    public void patternSetAtFirstRunUnlocksTheNextLaunch() {
        HomeActivity home = (HomeActivity) Screens.launch();
        home.binding.patternLockLayout.performClick();
        PatternLockSetActivity set = (PatternLockSetActivity) Screens.follow(home);
        draw(set.binding.patternLockView, 0, 1, 2, 5);
        assertEquals(set.getString(R.string.confirm_pattern), set.binding.titleText.getText().toString());
        draw(set.binding.patternLockView, 0, 1, 2, 5);
        assertDashboard(set);

        PatternLockSetActivity lock = (PatternLockSetActivity) Screens.launch();
        draw(lock.binding.patternLockView, 0, 1, 2, 4);
        assertEquals(lock.getString(R.string.pattern_fail), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lock).getNextStartedActivity());
        draw(lock.binding.patternLockView, 0, 1, 2, 5);
        assertDashboard(lock);
    }

    /**
     * PIN counterpart: 1357 entered twice sets the lock. On relaunch, 1358 shows a failure toast
     * and starts nothing, and 1357 opens the dashboard.
     */
    @Test
    public void pinSetAtFirstRunUnlocksTheNextLaunch() {
        HomeActivity home = (HomeActivity) Screens.launch();
        home.binding.pinCodeLayout.performClick();
        PincodeLockSetActivity set = (PincodeLockSetActivity) Screens.follow(home);
        assertEquals(set.getString(R.string.enter_pin), set.binding.messageText.getText().toString());
        type(set.binding.passCodeView, "1357");
        assertEquals(set.getString(R.string.re_enter_pin), set.binding.messageText.getText().toString());
        type(set.binding.passCodeView, "1357");
        assertDashboard(set);

        PincodeLockSetActivity lock = (PincodeLockSetActivity) Screens.launch();
        type(lock.binding.passCodeView, "1358");
        assertEquals(lock.getString(R.string.pin_fail), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lock).getNextStartedActivity());
        type(lock.binding.passCodeView, "1357");
        assertDashboard(lock);
    }

    /**
     * Presets a stored pattern with is_password_set, then picks PIN in the settings dialog.
     * Entering 2468 twice must finish the reset screen and change the settings label to PIN, and
     * the next launch unlocks with 2468.
     */
    @Test
    public void changingPatternToPinInSettingsUnlocksWithTheNewPin() {
        prefs().edit().putBoolean("is_password_set", true).putString("lock_type", "Pattern").putString("pattern", "0125").commit();
        SettingActivity settings = (SettingActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertEquals(settings.getString(R.string.pattern), settings.binding.tvLockStatus.getText().toString());
        settings.binding.rlSound.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pincode_lock).performClick();
        PincodeLockResetActivity reset = (PincodeLockResetActivity) Screens.follow(settings);
        type(reset.binding.passCodeView, "2468");
        type(reset.binding.passCodeView, "2468");
        Screens.idle();
        assertTrue(reset.isFinishing());
        assertEquals(settings.getString(R.string.pincode), settings.binding.tvLockStatus.getText().toString());

        PincodeLockSetActivity lock = (PincodeLockSetActivity) Screens.launch();
        type(lock.binding.passCodeView, "2468");
        assertDashboard(lock);
    }

    /**
     * With fingerprint mode on and the shadow reporting hardware and an enrolled finger, a
     * successful scan on the launch screen must go straight to the dashboard.
     */
    @Test
    public void aRecognisedFingerAtLaunchOpensTheDashboard() {
        prefs().edit().putBoolean("is_password_set", true).putString("lock_type", "Pattern").putString("pattern", "0125")
                .putBoolean("FingerPrintMode", true).commit();
        ShadowFingerprintManager fingerprint = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setHasEnrolledFingerprints(true);
        PatternLockSetActivity lock = (PatternLockSetActivity) Screens.launch();
        fingerprint.authenticationSucceeds();
        assertDashboard(lock);
    }

    /**
     * Three dots bring up the minimum-length toast and leave the title unchanged. A four-dot entry
     * followed by a five-dot confirmation is a mismatch, and so is PIN 1111 followed by 2222.
     * Neither screen may start anything, and MyPreferences must stay empty.
     */
    @Test
    public void tooFewDotsAndMismatchesAreRefused() {
        PatternLockSetActivity pattern = (PatternLockSetActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), PatternLockSetActivity.class));
        draw(pattern.binding.patternLockView, 0, 1, 2);
        assertEquals("Please select atleast 4 dots", ShadowToast.getTextOfLatestToast());
        assertEquals(pattern.getString(R.string.app_name), pattern.binding.titleText.getText().toString());
        draw(pattern.binding.patternLockView, 0, 1, 2, 5);
        draw(pattern.binding.patternLockView, 0, 1, 2, 5, 8);
        assertEquals(pattern.getString(R.string.pattern_fail), ShadowToast.getTextOfLatestToast());

        PincodeLockSetActivity pin = (PincodeLockSetActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), PincodeLockSetActivity.class));
        type(pin.binding.passCodeView, "1111");
        type(pin.binding.passCodeView, "2222");
        assertEquals(pin.getString(R.string.pin_fail), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pattern).getNextStartedActivity());
        assertNull(shadowOf(pin).getNextStartedActivity());
        assertTrue(prefs().getAll().isEmpty());
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Idles so any started activity is queued, then requires the next one to be the dashboard;
     * reading it removes it from the queue.
     */
    private static void assertDashboard(Activity screen) {
        Screens.idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Uses the same 3x3 mapping as the other draw helper: dot n at the centre of column n % 3, row
     * n / 3, with DOWN, MOVEs and a final UP on the last dot. It idles first, stamps every event
     * with one uptime for both down and event time, and sends them through dispatchTouchEvent.
     */
    private static void draw(PatternLockView view, int... dots) {
        Screens.idle();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action,
                    (dot % 3 + .5f) * view.getWidth() / 3, (dot / 3 + .5f) * view.getHeight() / 3, 0));
        }
    }

    /**
     * Clicks the key labelled with each digit; every digit needs a matching key, since key returns
     * null otherwise.
     */
    private static void type(ViewGroup pad, String digits) {
        for (char digit : digits.toCharArray()) key(pad, String.valueOf(digit)).performClick();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals label, going down into
     * nested groups; returns null when nothing matches.
     */
    private static View key(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) return child;
            View found = child instanceof ViewGroup ? key((ViewGroup) child, label) : null;
            if (found != null) return found;
        }
        return null;
    }
}
