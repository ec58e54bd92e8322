/*
 * Forwards every broadcast that reaches it to reload on the VideosFragment passed in, without
 * reading the intent.
 */
package com.lorrilio.myapplock.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class VideosRefreshReceiver extends BroadcastReceiver {
    final VideosFragment fragment;

    VideosRefreshReceiver(VideosFragment videosFragment) {
        this.fragment = videosFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.reload();
    }
}
