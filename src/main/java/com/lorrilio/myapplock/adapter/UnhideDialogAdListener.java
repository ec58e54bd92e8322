/*
 * Receives native-ad callbacks for the unhide dialog's ad. Only load errors act: they are logged
 * under their own tag. The adapter checks isAdLoaded when the unhide dialog opens instead of
 * reacting to a load event.
 */
package com.lorrilio.myapplock.adapter;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class UnhideDialogAdListener implements NativeAdListener {

    final PreviewImagesAdapter adapter;

    UnhideDialogAdListener(PreviewImagesAdapter previewImagesAdapter) {
        adapter = previewImagesAdapter;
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

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load leaves the ad unloaded, and the next unhide dialog then starts a new load.
        Log.e("nativeAdHide>>>", adError.getErrorMessage());
    }
}
