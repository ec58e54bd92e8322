/*
 * Makes the Facebook banner's container in the gallery videos dialog visible once its ad loads; no
 * failure callback is overridden, so the container is left as it was on error.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class GalleryVideosDialogFacebookBannerListener extends AbstractAdListener {
    final LinearLayout adContainer;
    final GalleryVideosActivity activity;

    GalleryVideosDialogFacebookBannerListener(GalleryVideosActivity galleryVideosActivity, LinearLayout linearLayout) {
        activity = galleryVideosActivity;
        adContainer = linearLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        adContainer.setVisibility(View.VISIBLE);
    }
}
