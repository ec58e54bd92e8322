package com.lorrilio.myapplock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Runs the app's screens as the system joins them: the launcher entry, then each activity started. */
public final class Screens {
    private Screens() {
    }

    /** Starts the enabled MAIN/LAUNCHER entry and follows the splash screen to the screen it opens. */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first launcher match, and throws if the app declares none.
        ActivityInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        // Makes the intent explicit, because start() loads the activity class from its component.
        return follow(start(main.setClassName(info.packageName, info.name)));
    }

    public static Activity start(Intent intent) {
        try {
            // Only explicit intents work here. A component that is not an Activity fails the cast.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, and makes it visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the activity's pending and delayed work run, then starts the activity it started, if any. */
    public static Activity follow(Activity from) {
        idle();
        // Follows one hop only: the first activity started, not any that it starts in turn.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? from : start(next);
    }

    public static void idle() {
        // Runs main-looper work due within 2 seconds of the test clock. Work delayed longer than
        // that stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The texts the user sees: every shown TextView (buttons included) with text. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so none of its children are visited.
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
