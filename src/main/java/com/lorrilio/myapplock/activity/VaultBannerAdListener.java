/*
 * Keeps VaultActivity's adContainer in step with the banner ad. The container is made VISIBLE when
 * an ad loads and GONE when loading fails, so a failed banner takes no space in the layout.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

// inner class for banner ad listener
class VaultBannerAdListener extends AdListener {

    final VaultActivity activity;

    VaultBannerAdListener(VaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.binding.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.binding.adContainer.setVisibility(View.VISIBLE);
    }
}
