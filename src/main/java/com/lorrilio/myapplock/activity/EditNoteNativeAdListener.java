/*
 * Native ad callbacks for the edit-note screen that only log load errors; clicks, loads,
 * impressions and media downloads do nothing.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class EditNoteNativeAdListener implements NativeAdListener {
    final EditNoteActivity activity;

    EditNoteNativeAdListener(EditNoteActivity editNoteActivity) {
        this.activity = editNoteActivity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        // Logs the network's error message at error level; no retry or view change follows.
        Log.e("NAtiveAd>>>", adError.getErrorMessage());
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
