package com.lorrilio.myapplock.activity;

import android.view.View;

import com.google.android.gms.ads.b_2;

class PlayHiddenVideoAdCallback extends b_2 {
    final PlayHiddenVideoActivity activity;

    PlayHiddenVideoAdCallback(PlayHiddenVideoActivity playHiddenVideoActivity) {
        this.activity = playHiddenVideoActivity;
    }

    /**
     * Failure collapses the container with GONE so it takes no space.
     */
    public void a(int i) {
        super.a(i);
        this.activity.binding.adContainer.setVisibility(View.GONE);
    }

    public void d() {
        super.d();
        // Shown only once the ad has loaded.
        this.activity.binding.adContainer.setVisibility(View.VISIBLE);
    }
}
