/*
 * Keeps the ad zone of a HiddenImagesActivity dialog in step with an AdMob ad. A failed load
 * collapses the zone with GONE so it takes no space, and a successful load shows it.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class HiddenImagesAdMobListener extends AdListener {

    final HiddenImagesActivity activity;

    HiddenImagesAdMobListener(HiddenImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.dialogBinding.adZone.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.dialogBinding.adZone.setVisibility(View.VISIBLE);
    }
}
