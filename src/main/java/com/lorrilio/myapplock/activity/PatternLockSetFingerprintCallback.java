/*
 * Receives fingerprint results for the pattern lock screen. Missing hardware, no enrolled
 * fingerprints, failed scans and pre-Marshmallow devices get no reaction, so in those cases the
 * drawn pattern stays the way in.
 */
package com.lorrilio.myapplock.activity;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import lib.fingerprint.auth.FingerprintAuthCallback;

/**
 * Only the callback carrying a CryptoObject does anything; it opens the dashboard, as a right
 * pattern does.
 */
class PatternLockSetFingerprintCallback implements FingerprintAuthCallback {
    final PatternLockSetActivity activity;

    PatternLockSetFingerprintCallback(PatternLockSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoFingerPrintHardwareFound() {

    }

    @Override
    public void onNoFingerPrintRegistered() {

    }

    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
        Intent intent = new Intent(activity.activity, DashboardActivity.class);
        // NEW_TASK with CLEAR_TASK wipes the task's back stack, so Back from the dashboard cannot
        // return to this lock screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onAuthFailed(int e, String error) {

    }

    @Override
    public void onBelowMarshmallow() {

    }
}
