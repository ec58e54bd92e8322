/*
 * Shows the hidden-videos screen's Facebook interstitial on load only when show_al is "true" and
 * more than duration_al milliseconds have passed since the last-shown time in AppPreferences.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class HiddenVideosInterstitialListener extends AbstractAdListener {
    final HiddenVideosActivity activity;

    HiddenVideosInterstitialListener(HiddenVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // Both values come from remote config as strings. duration_al is parsed with
        // Long.parseLong, which throws on non-numeric text.
        if (activity.remoteConfig.getString("show_al").equals("true")) {
            if (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity) > Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
                if (activity.fbInterstitial != null && activity.fbInterstitial.isAdLoaded()) {
                    activity.fbInterstitial.show();
                }
                AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
            }
        }
    }
}
