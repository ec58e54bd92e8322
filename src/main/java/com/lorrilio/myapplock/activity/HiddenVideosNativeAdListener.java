/*
 * Second native ad listener for the hidden-videos screen. It logs load errors under "NAtiveAd>>>",
 * the tag the dashboard listener also uses, and ignores loads, clicks, impressions and media
 * downloads.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class HiddenVideosNativeAdListener implements NativeAdListener {
    final HiddenVideosActivity activity;

    HiddenVideosNativeAdListener(HiddenVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("NAtiveAd>>>", adError.getErrorMessage());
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
}
