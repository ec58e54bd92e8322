/*
 * Native ad listener for the hidden-videos screen that logs load errors under the tag
 * "nativeAdHide>>>", which sets its output apart from the screen's other native listener. All
 * other callbacks are empty.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class HiddenVideosNativeAdHideListener implements NativeAdListener {
    final HiddenVideosActivity activity;

    HiddenVideosNativeAdHideListener(HiddenVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("nativeAdHide>>>", adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
