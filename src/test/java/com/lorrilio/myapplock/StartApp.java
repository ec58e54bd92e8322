package com.lorrilio.myapplock;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the app in Robolectric from its launcher entry and prints the screen the
 * user then sees with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Follows the splash screen one step to the screen it opens.
        Activity screen = Screens.launch();
        System.out.println("Screen: " + screen.getClass().getName());
        // Starts at the decor view, so texts outside the content layout are listed as well.
        for (String text : Screens.texts(screen.getWindow().getDecorView()))
            System.out.println("  " + text);
    }
}
