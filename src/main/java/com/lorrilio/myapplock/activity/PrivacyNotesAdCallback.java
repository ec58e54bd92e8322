/*
 * Shows the notes list's ad container after the AdMob ad loads and collapses it with GONE when
 * loading fails.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class PrivacyNotesAdCallback extends AdListener {
    final PrivacyNotesActivity activity;

    PrivacyNotesAdCallback(PrivacyNotesActivity privacyNotesActivity) {
        this.activity = privacyNotesActivity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Any error code leads here; no reload is attempted.
        this.activity.binding.adContainer.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.binding.adContainer.setVisibility(View.VISIBLE);
    }
}
