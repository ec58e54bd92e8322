/*
 * Makes the supplied layout visible when the video player's Audience Network ad loads.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class PlayHiddenVideoBannerListener extends AbstractAdListener {
    final PlayHiddenVideoActivity activity;
    final LinearLayout layout;

    PlayHiddenVideoBannerListener(PlayHiddenVideoActivity playHiddenVideoActivity, LinearLayout linearLayout) {
        this.activity = playHiddenVideoActivity;
        this.layout = linearLayout;
    }

    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // No failure override exists, so a failed ad leaves the layout with its initial
        // visibility.
        this.layout.setVisibility(View.VISIBLE);
    }
}
