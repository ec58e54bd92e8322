/*
 * Native ad callbacks for the edit-note save alert that only log load failures; every other event
 * is a no-op.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class EditNoteSaveAlertAdListener implements NativeAdListener {
    final EditNoteActivity activity;

    EditNoteSaveAlertAdListener(EditNoteActivity editNoteActivity) {
        this.activity = editNoteActivity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        // The nativeAdSaveAlert>>> tag lets these errors be filtered apart from those logged under
        // NAtiveAd>>>.
        Log.e("nativeAdSaveAlert>>>", adError.getErrorMessage());
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
