/*
 * Checks where the launcher route leads for a fresh install and for a stored pattern lock, and
 * that the ad screen closes when no ad is ready. Preferences are written before Screens.launch
 * runs, so the start screen can read them.
 */
package com.lorrilio.myapplock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.lorrilio.myapplock.Screens;
import com.lorrilio.myapplock.config.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallOpensTheFirstRunScreen() {
        assertTrue(Screens.launch() instanceof HomeActivity);
    }

    @Test
    public void withAPatternSetTheLauncherAsksForIt() {
        // All three keys go out in one commit before launch: the password flag, the lock type and
        // the pattern itself. The pattern screen must load the pattern into savedPattern.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("is_password_set", true).putString("lock_type", "Pattern").putString("pattern", "0124").commit();
        Activity screen = Screens.launch();
        assertTrue(screen instanceof PatternLockSetActivity);
        assertEquals("0124", ((PatternLockSetActivity) screen).savedPattern);
    }

    @Test
    public void theAdScreenWithNoAdReadyClosesAndClearsItsFlagOnANewDayAndTheSameDay() {
        // Day 0 never matches a day of the month (1 to 31), so it stands for a new day; the second
        // value is today. AppConstants fields are static, so both are set again before each pass
        // and the screen must clear isAdShowing each time.
        for (int lastDay : new int[]{0, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}) {
            AppConstants.lastAdDay = lastDay;
            AppConstants.isAdShowing = true;
            assertTrue(Robolectric.buildActivity(AdsActivity.class).setup().get().isFinishing());
            assertFalse(AppConstants.isAdShowing);
        }
    }
}
