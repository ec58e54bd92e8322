// Stand-in for the fingerprint helper library's callback (com.multidots.fingerprintauth.FingerPrintAuthCallback).
package lib.fingerprint.auth;

import android.hardware.fingerprint.FingerprintManager;

public interface FingerprintAuthCallback {
    void onNoFingerPrintHardwareFound();

    void onNoFingerPrintRegistered();

    void onBelowMarshmallow();

    void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject);

    void onAuthFailed(int errorCode, String errorMessage);
}
