/*
 * Native ad listener for the notes screen that writes load errors to the log and leaves every
 * other event empty.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class PrivacyNotesNativeAdListener implements NativeAdListener {
    final PrivacyNotesActivity activity;

    PrivacyNotesNativeAdListener(PrivacyNotesActivity privacyNotesActivity) {
        this.activity = privacyNotesActivity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        // Other screens log under this same tag, so the line alone does not name the notes screen.
        Log.e("NAtiveAd>>>", adError.getErrorMessage());
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
