package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.b_2;

/**
 * Collapses on failure and shows on load.
 */
class SettingAdCallback extends b_2 {
    final SettingActivity activity;

    SettingAdCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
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
