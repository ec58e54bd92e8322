package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Settings banner container becomes visible only after load.
 */
class SettingBannerListener extends AbstractAdListener {
    final SettingActivity activity;
    final LinearLayout layout;

    SettingBannerListener(SettingActivity settingActivity, LinearLayout linearLayout) {
        this.activity = settingActivity;
        this.layout = linearLayout;
    }

    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        this.layout.setVisibility(View.VISIBLE);
    }
}
