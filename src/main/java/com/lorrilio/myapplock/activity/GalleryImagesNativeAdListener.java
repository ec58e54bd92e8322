/*
 * Native ad listener for the image gallery whose only effect is logging errors; no view is touched
 * on any event.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class GalleryImagesNativeAdListener implements NativeAdListener {
    final GalleryImagesActivity activity;

    GalleryImagesNativeAdListener(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        // Several screens' native listeners use this same NAtiveAd>>> tag, so the log line alone
        // does not say which screen failed.
        Log.e("NAtiveAd>>>", adError.getErrorMessage());
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
