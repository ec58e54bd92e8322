/*
 * Native ad listener for the video gallery that reports load errors to logcat and ignores every
 * other callback.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class GalleryVideosNativeAdListener implements NativeAdListener {
    final GalleryVideosActivity activity;

    GalleryVideosNativeAdListener(GalleryVideosActivity galleryVideosActivity) {
        this.activity = galleryVideosActivity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        // Nothing is hidden or retried here, so the view holding the native ad keeps its layout.
        Log.e("NAtiveAd>>>", adError.getErrorMessage());
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
