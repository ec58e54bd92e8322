/*
 * Native ad listener on the video player that logs load errors under its own nativeAdHide>>> tag;
 * all other events do nothing.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class PlayHiddenVideoHideAdListener implements NativeAdListener {
    final PlayHiddenVideoActivity activity;

    PlayHiddenVideoHideAdListener(PlayHiddenVideoActivity playHiddenVideoActivity) {
        this.activity = playHiddenVideoActivity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        // The getErrorMessage text is logged at error level; the ad and activity are left
        // unchanged.
        Log.e("nativeAdHide>>>", adError.getErrorMessage());
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
