package com.lorrilio.myapplock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.lorrilio.myapplock.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallOpensTheFirstRunScreen() {
        assertTrue(Screens.launch() instanceof HomeActivity);
    }

    @Test
    public void withAPatternSetTheLauncherAsksForIt() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("is_password_set", true).putString("lock_type", "Pattern").putString("pattern", "0124").commit();
        Activity screen = Screens.launch();
        assertTrue(screen instanceof PatternLockSetActivity);
        assertEquals("0124", ((PatternLockSetActivity) screen).savedPattern);
    }
}
