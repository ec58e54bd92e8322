/*
 * Mirrors the AdMob load result onto the adZone in albumDialogBinding, hiding it on failure and
 * showing it on success.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class GalleryImagesVisibilityAdCallback extends AdListener {
    final GalleryImagesActivity activity;

    GalleryImagesVisibilityAdCallback(GalleryImagesActivity galleryImagesActivity) {
        this.activity = galleryImagesActivity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // The error code is ignored; any failure collapses the zone the same way.
        this.activity.albumDialogBinding.adZone.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.albumDialogBinding.adZone.setVisibility(View.VISIBLE);
    }
}
