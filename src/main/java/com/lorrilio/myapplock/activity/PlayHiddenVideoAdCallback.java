/*
 * Keeps the video player's ad container in step with the AdMob ad: shown after a load, collapsed
 * after a failure.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class PlayHiddenVideoAdCallback extends AdListener {
    final PlayHiddenVideoActivity activity;

    PlayHiddenVideoAdCallback(PlayHiddenVideoActivity playHiddenVideoActivity) {
        this.activity = playHiddenVideoActivity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE rather than INVISIBLE, so the player layout takes back the space.
        this.activity.binding.adContainer.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.binding.adContainer.setVisibility(View.VISIBLE);
    }
}
