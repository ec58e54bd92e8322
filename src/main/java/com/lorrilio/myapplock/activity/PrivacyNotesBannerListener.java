/*
 * Turns the passed layout visible once the notes screen's Audience Network ad loads; load errors
 * are left to the base listener.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class PrivacyNotesBannerListener extends AbstractAdListener {
    final PrivacyNotesActivity activity;
    final LinearLayout layout;

    PrivacyNotesBannerListener(PrivacyNotesActivity privacyNotesActivity, LinearLayout linearLayout) {
        this.activity = privacyNotesActivity;
        this.layout = linearLayout;
    }

    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // Nothing here sets the layout back to hidden later.
        this.layout.setVisibility(View.VISIBLE);
    }
}
