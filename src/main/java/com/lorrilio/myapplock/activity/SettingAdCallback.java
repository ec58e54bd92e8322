package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Collapses on failure and shows on load.
 */
class SettingAdCallback extends AdListener {
    final SettingActivity activity;

    SettingAdCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        this.activity.binding.adContainer.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.binding.adContainer.setVisibility(View.VISIBLE);
    }
}
