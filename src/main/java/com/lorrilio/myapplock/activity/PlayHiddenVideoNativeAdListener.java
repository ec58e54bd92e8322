/*
 * Native ad listener for the video player that logs error messages under NAtiveAd>>> and ignores
 * clicks, loads, impressions and media downloads.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class PlayHiddenVideoNativeAdListener implements NativeAdListener {
    final PlayHiddenVideoActivity activity;

    PlayHiddenVideoNativeAdListener(PlayHiddenVideoActivity playHiddenVideoActivity) {
        this.activity = playHiddenVideoActivity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        // A failed load only writes this log line; no view change follows, so the ad's holder
        // keeps its visibility.
        Log.e("NAtiveAd>>>", adError.getErrorMessage());
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
