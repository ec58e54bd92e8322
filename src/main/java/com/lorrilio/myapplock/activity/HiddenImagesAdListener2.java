package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.google.android.gms.ads.b_2;

class HiddenImagesAdListener2 extends b_2 {

    final HiddenImagesActivity activity;

    HiddenImagesAdListener2(HiddenImagesActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Shows the AdMob interstitial only when remote config enables it and more than duration_al
     * milliseconds have passed since the last show. A non-numeric duration_al makes parseLong
     * throw.
     */
    @Override
    public void d() {
        super.d();
         if (activity.remoteConfig.a("show_al").equals("true") &&
                (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity)) > Long.parseLong(activity.remoteConfig.a("duration_al"))){
             // Show Google Interstitial Ad
             if (activity.interstitialAdMob != null && activity.interstitialAdMob.b()) {
                 activity.interstitialAdMob.c();
             }
             // The time is saved even when the interstitial was not loaded, so the wait starts
             // again anyway.
             AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
        }

    }
}
