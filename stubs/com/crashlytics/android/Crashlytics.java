// Stand-in for Crashlytics (com.crashlytics.android): there is no crash server here, a log call
// goes to android.util.Log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public static void log(String msg) {
        Log.i("Crashlytics", msg);
    }
}
