/*
 * Shows the note editor's banner container once its Facebook banner loads. No error callback is
 * overridden, so a failed load leaves the container as it was.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class EditNoteBannerAdListener extends AbstractAdListener {
    final EditNoteActivity activity;
    final LinearLayout layout;

    EditNoteBannerAdListener(EditNoteActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        layout.setVisibility(View.VISIBLE);
    }
}
