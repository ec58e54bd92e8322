/*
 * Makes the given LinearLayout visible once its ad has loaded. Only onAdLoaded is overridden, so
 * until a load succeeds the layout keeps whatever visibility it already had.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class HiddenImagesAdLayoutListener extends AbstractAdListener {

    final HiddenImagesActivity activity;
    final LinearLayout layout;

    HiddenImagesAdLayoutListener(HiddenImagesActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        layout.setVisibility(View.VISIBLE);
    }
}
