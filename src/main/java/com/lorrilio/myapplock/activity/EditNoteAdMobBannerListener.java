/*
 * Switches the note editor's AdMob banner to VISIBLE on a loaded ad and to GONE on a failed load,
 * so the layout closes up when no ad is available.
 */
package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class EditNoteAdMobBannerListener extends AdListener {
    final EditNoteActivity activity;

    EditNoteAdMobBannerListener(EditNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.binding.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.binding.adView.setVisibility(View.VISIBLE);
    }
}
