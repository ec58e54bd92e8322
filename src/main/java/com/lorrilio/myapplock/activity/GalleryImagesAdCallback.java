/*
 * Toggles the gallery screen's ad zone with the AdMob load outcome: hidden on failure, shown on
 * success.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class GalleryImagesAdCallback extends AdListener {
    final GalleryImagesActivity activity;

    GalleryImagesAdCallback(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE rather than INVISIBLE, so the zone takes no layout space when no ad arrives.
        this.activity.galleryBinding.adZone.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.galleryBinding.adZone.setVisibility(View.VISIBLE);
    }
}
