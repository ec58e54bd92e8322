/*
 * Native ad listener for the dashboard that only logs load errors under the tag "NAtiveAd>>>".
 * Every other callback, including a successful load, does nothing here, so displaying the ad is
 * not driven from this class.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class DashboardNativeAdListener implements NativeAdListener {
    final DashboardActivity activity;

    DashboardNativeAdListener(DashboardActivity activity) {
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
