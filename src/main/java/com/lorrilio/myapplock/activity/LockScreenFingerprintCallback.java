package com.lorrilio.myapplock.activity;

import android.hardware.fingerprint.FingerprintManager;

import lib.fingerprint.auth.FingerprintAuthCallback;

/**
 * The lock screen reacts only to the callback carrying a CryptoObject; every other callback is
 * ignored.
 */
class LockScreenFingerprintCallback implements FingerprintAuthCallback {
    final LockScreenActivity activity;

    LockScreenFingerprintCallback(LockScreenActivity activity) {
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
        // Clearing the previous app records the unlock, as the PIN and pattern do; closing the
        // lock screen uncovers whatever was behind it.
        activity.appUtils.setPreviousApp(activity.activity, "");
        activity.activity.finish();
    }

    @Override
    public void onAuthFailed(int e, String error) {

    }

    @Override
    public void onBelowMarshmallow() {

    }
}
