/*
 * Shows the lock screen's native ad container only once an ad has loaded, and hands the activity's
 * nativeAd and binding to showNativeAd to fill it. On error, the container is hidden and the
 * message is logged.
 */
package com.lorrilio.myapplock.activity;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class LockScreenNativeAdListener implements NativeAdListener {
    final LockScreenActivity activity;

    LockScreenNativeAdListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The container is made visible first, then filled by the activity.
        activity.binding.nativeAdContainer.setVisibility(View.VISIBLE);
        activity.showNativeAd(activity.nativeAd, activity.binding);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.binding.nativeAdContainer.setVisibility(View.GONE);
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
