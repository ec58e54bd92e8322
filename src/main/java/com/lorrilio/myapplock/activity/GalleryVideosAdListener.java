/*
 * Shows GalleryVideosActivity's AdMob banner once an ad loads and hides it when loading fails.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class GalleryVideosAdListener extends AdListener {
    final GalleryVideosActivity activity;

    GalleryVideosAdListener(GalleryVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE also removes the banner's space from the layout.
        activity.galleryBinding.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.galleryBinding.adView.setVisibility(View.VISIBLE);
    }
}
