/*
 * Reloads the notes list when a broadcast carries a true PNotesRefresh extra.
 */
package com.lorrilio.myapplock.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PrivacyNotesRefreshReceiver extends BroadcastReceiver {
    final PrivacyNotesActivity activity;

    PrivacyNotesRefreshReceiver(PrivacyNotesActivity privacyNotesActivity) {
        this.activity = privacyNotesActivity;
    }

    public void onReceive(Context context, Intent intent) {
        // A null intent, a missing extra (which defaults to false) or a false value is ignored.
        if (intent != null && intent.getBooleanExtra("PNotesRefresh", false)) {
            this.activity.refreshNotes();
        }
    }
}
