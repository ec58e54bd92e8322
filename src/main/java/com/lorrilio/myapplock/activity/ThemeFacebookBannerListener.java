/*
 * Makes the theme screen's banner container visible once its Facebook banner has loaded. Every
 * other ad event keeps the AbstractAdListener defaults, so the container stays as it was on
 * errors.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class ThemeFacebookBannerListener extends AbstractAdListener {
    private final ThemeActivity activity;
    private final LinearLayout layout;

    ThemeFacebookBannerListener(ThemeActivity themeActivity, LinearLayout layout) {

    activity=themeActivity;
    this.layout=layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        layout.setVisibility(View.VISIBLE);
    }
}
