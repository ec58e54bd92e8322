/*
 * Handles a broadcast that a hidden video was deleted. It drops the video from the list and
 * adapter, marks the screen for refresh, and closes the screen once no videos remain.
 */
package com.lorrilio.myapplock.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HiddenVideoDeleteReceiver extends BroadcastReceiver {
    final HiddenVideosActivity activity;

    HiddenVideoDeleteReceiver(HiddenVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A missing extra yields 0, so the first video is removed.
            int position = intent.getIntExtra("DeletedPosition", 0);
            activity.videos.remove(position);
            activity.adapter.notifyItemRemoved(position);
            activity.shouldRefresh = true;
            if (activity.videos.size() == 0) {
                activity.onBackPressed();
            }
        }
    }
}
