/*
 * Shows the album dialog's Facebook interstitial on load when show_al is "true" and the time since
 * the last saved show exceeds duration_al milliseconds.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class GalleryVideosDialogFbInterstitialListener extends AbstractAdListener {
    final GalleryVideosActivity activity;

    GalleryVideosDialogFbInterstitialListener(GalleryVideosActivity galleryVideosActivity) {
        activity = galleryVideosActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // duration_al must parse as a long; a value that is not a whole number makes parseLong
        // throw inside this callback.
        if (activity.remoteConfig.getString("show_al").equals("true") &&
                (System.currentTimeMillis() - AppPreferences.getAdsShowedTime(activity.activity)) >
                        Long.parseLong(activity.remoteConfig.getString("duration_al"))) {
            if (activity.dialogInterstitialAdFacebook != null && activity.dialogInterstitialAdFacebook.isAdLoaded())
                activity.dialogInterstitialAdFacebook.show();
            // The show time is recorded whenever the check passes, even if the ad was not ready.
            AppPreferences.saveAdsShowedTime(activity.activity, System.currentTimeMillis());
        }
    }
}
