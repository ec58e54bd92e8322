package com.lorrilio.myapplock.activity;

import android.hardware.fingerprint.FingerprintManager;

import c.c.a.a_2;

/**
 * Only the callback carrying a CryptoObject does anything; it closes this screen.
 */
class PatternLockSetFingerprintCallback implements a_2 {
    final PatternLockSetActivity activity;

    PatternLockSetFingerprintCallback(PatternLockSetActivity activity) {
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
        // Closing the screen uncovers whatever was behind it.
        activity.activity.finish();
    }

    @Override
    public void a(int e, String error) {

    }

    @Override
    public void c() {

    }
}
