package com.lorrilio.myapplock.activity;

import android.hardware.fingerprint.FingerprintManager;

import lib.fingerprint.auth.FingerprintAuthCallback;

/**
 * Only the callback carrying a CryptoObject does anything; it closes this screen.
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
        // Closing the screen uncovers whatever was behind it.
        activity.activity.finish();
    }

    @Override
    public void onAuthFailed(int e, String error) {

    }

    @Override
    public void onBelowMarshmallow() {

    }
}
