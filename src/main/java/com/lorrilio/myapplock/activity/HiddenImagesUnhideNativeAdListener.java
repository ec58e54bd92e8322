package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

// inner class for native ad listener
class HiddenImagesUnhideNativeAdListener implements NativeAdListener {
    /**
     * Held only for symmetry with the other listeners; none of the callbacks here read it.
     */
    final HiddenImagesActivity activity;

    /**
     * The activity is stored here but no callback passes it on.
     */
    HiddenImagesUnhideNativeAdListener(HiddenImagesActivity activity) {
        this.activity = activity;
    }

    /**
     * Every callback but onError is empty. The log tag matches UnhideDialogAdListener's, so
     * filtering on it shows both ads' failures.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    // Native ad loaded successfully callback
    @Override
    public void onAdLoaded(Ad ad) {

    }

    // Native ad failed to load
    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors are only logged; nothing in the layout is hidden or retried on failure.
        Log.e("nativeAdHide>>>", adError.getErrorMessage());

    }

    // Native ad clicked
    @Override
    public void onAdClicked(Ad ad) {

    }

    // Native ad impression
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
