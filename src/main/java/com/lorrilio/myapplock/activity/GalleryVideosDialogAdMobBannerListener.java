/*
 * Shows the album dialog's AdMob banner once an ad loads and hides it when loading fails, reaching
 * the view through the activity's albumDialogBinding.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class GalleryVideosDialogAdMobBannerListener extends AdListener {

    final GalleryVideosActivity activity;

    GalleryVideosDialogAdMobBannerListener(GalleryVideosActivity galleryVideosActivity) {
        activity = galleryVideosActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // GONE also frees the banner's space in the dialog layout.
        activity.albumDialogBinding.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.albumDialogBinding.adView.setVisibility(View.VISIBLE);
    }
}
