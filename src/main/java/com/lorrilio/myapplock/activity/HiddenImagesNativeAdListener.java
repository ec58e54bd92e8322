/*
 * Listens to a Facebook native ad for the hidden images screen. The only event acted on is a load
 * error, whose message is logged; load, click, impression and media-download events do nothing.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class HiddenImagesNativeAdListener implements NativeAdListener {
    final HiddenImagesActivity activity;

    HiddenImagesNativeAdListener(final HiddenImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("NAtiveAd>>>", adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
