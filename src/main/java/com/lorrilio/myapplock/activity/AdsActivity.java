/*
 * Shows one interstitial ad and records in static AppConstants fields when an ad was last shown
 * and how many have been shown today. The AdMob interstitial held by MyApplication is tried first,
 * and the application's interstitialAd is the fallback. The day-of-month check decides whether
 * adsShownToday restarts at 1 or grows by one. When neither ad is loaded, isAdShowing is cleared,
 * a new load is requested and the screen finishes at once. After show(), a listener that receives
 * this activity is attached, so what happens when the ad closes is left to those listener classes.
 */
package com.lorrilio.myapplock.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.MyApplication;
import com.lorrilio.myapplock.config.AppConstants;

import java.util.Calendar;

public class AdsActivity extends AppCompatActivity {
    Activity host;

    final MyApplication getMyApplication() {
        return (MyApplication) getApplication();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ads);
        this.host = this;
        try {
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());
            Calendar lastAd = Calendar.getInstance();
            lastAd.setTimeInMillis(AppConstants.lastAdTime);
            // Only the day of the month is compared. For example, a last ad on the 5th of one
            // month and now the 5th of the next count as the same day, so the counter keeps
            // growing instead of restarting.
            if (now.get(Calendar.DAY_OF_MONTH) != AppConstants.lastAdDay) {
                // AdMob is checked before the other network, so when both have an ad loaded only
                // the AdMob ad is shown.
                if (getMyApplication().adMobInterstitial != null && getMyApplication().adMobInterstitial.isLoaded()) {
                    AppConstants.adsShownToday = 1;
                    AppConstants.lastAdDay = now.get(Calendar.DAY_OF_MONTH);
                    AppConstants.lastAdTime = System.currentTimeMillis();
                    getMyApplication().adMobInterstitial.show();
                    getMyApplication().adMobInterstitial.setAdListener(new AdsActivityAdListener(this));
                } else if (getMyApplication().interstitialAd == null || !getMyApplication().interstitialAd.isAdLoaded()) {
                    AppConstants.isAdShowing = false;
                    getMyApplication().loadInterstitialAd();
                    finish();
                } else {
                    AppConstants.adsShownToday = 1;
                    AppConstants.lastAdDay = now.get(Calendar.DAY_OF_MONTH);
                    AppConstants.lastAdTime = System.currentTimeMillis();
                    getMyApplication().interstitialAd.show();
                    getMyApplication().interstitialAd.setAdListener(new AdsFbDismissListener(this));
                }
            } else if (getMyApplication().adMobInterstitial != null && getMyApplication().adMobInterstitial.isLoaded()) {
                // On the same day the count grows from its stored value, for example from 2 to 3,
                // instead of being reset to 1.
                AppConstants.adsShownToday++;
                AppConstants.lastAdDay = now.get(Calendar.DAY_OF_MONTH);
                AppConstants.lastAdTime = System.currentTimeMillis();
                getMyApplication().adMobInterstitial.show();
                getMyApplication().adMobInterstitial.setAdListener(new AdsAdMobClosedListener(this));
            } else if (getMyApplication().interstitialAd == null || !getMyApplication().interstitialAd.isAdLoaded()) {
                // With no ad ready, isAdShowing is cleared before loading and the screen closes.
                AppConstants.isAdShowing = false;
                getMyApplication().loadInterstitialAd();
                finish();
            } else {
                AppConstants.adsShownToday++;
                AppConstants.lastAdDay = now.get(Calendar.DAY_OF_MONTH);
                AppConstants.lastAdTime = System.currentTimeMillis();
                getMyApplication().interstitialAd.show();
                getMyApplication().interstitialAd.setAdListener(new AdsInterstitialDismissListener(this));
            }
        } catch (Exception e) {
            // Any exception, such as one from show() or from reading the application's ad fields,
            // is only logged, and this path does not call finish().
            Log.e("AdsActivity>>>", Log.getStackTraceString(e));
        }
    }
}
