/*
 * Calls reload on the ImagesFragment given at construction whenever a broadcast matching its
 * registered filter arrives; the intent's contents are ignored.
 */
package com.lorrilio.myapplock.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ImagesRefreshReceiver extends BroadcastReceiver {
    final ImagesFragment fragment;

    ImagesRefreshReceiver(ImagesFragment imagesFragment) {
        this.fragment = imagesFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.reload();
    }
}
