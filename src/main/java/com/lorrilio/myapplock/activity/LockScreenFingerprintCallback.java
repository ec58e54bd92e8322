package com.lorrilio.myapplock.activity;

import android.hardware.fingerprint.FingerprintManager;

import c.c.a.a_2;

/**
 * The lock screen reacts only to the callback carrying a CryptoObject; every other callback is
 * ignored.
 */
class LockScreenFingerprintCallback implements a_2 {
    final LockScreenActivity activity;

    LockScreenFingerprintCallback(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    @Override
    public void a(FingerprintManager.CryptoObject cryptoObject) {
        // Closing the lock screen uncovers whatever was behind it.
        activity.activity.finish();
    }

    @Override
    public void a(int e, String error) {

    }

    @Override
    public void c() {

    }
}
