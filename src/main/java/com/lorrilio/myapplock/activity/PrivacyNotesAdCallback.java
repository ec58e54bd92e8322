package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.b_2;

/**
 * Hides the ad container on failure and shows it once loaded.
 */
class PrivacyNotesAdCallback extends b_2 {
    final PrivacyNotesActivity activity;

    PrivacyNotesAdCallback(PrivacyNotesActivity privacyNotesActivity) {
        this.activity = privacyNotesActivity;
    }

    public void a(int i) {
        super.a(i);
        this.activity.binding.adContainer.setVisibility(View.GONE);
    }

    public void d() {
        super.d();
        this.activity.binding.adContainer.setVisibility(View.VISIBLE);
    }
}
