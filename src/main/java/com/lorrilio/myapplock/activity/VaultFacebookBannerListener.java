/*
 * Listens to a Facebook Audience Network banner for the vault screen and makes its container
 * layout visible once an ad loads.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class VaultFacebookBannerListener extends AbstractAdListener {
    final VaultActivity activity;
    private final LinearLayout layout;

    VaultFacebookBannerListener(final VaultActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);

        // Reveals the container only after a successful load, so a failed load leaves it as it
        // was.
        layout.setVisibility(View.VISIBLE);
    }
}
