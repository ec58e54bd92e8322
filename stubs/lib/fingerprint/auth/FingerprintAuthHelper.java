// Stand-in for the fingerprint helper library (com.multidots.fingerprintauth.FingerPrintAuthHelper):
// hands on to the platform's FingerprintManager and reports to the callback.
package lib.fingerprint.auth;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

public class FingerprintAuthHelper {
    private final Context context;
    private final FingerprintAuthCallback callback;
    private CancellationSignal cancellationSignal;

    private FingerprintAuthHelper(Context context, FingerprintAuthCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static FingerprintAuthHelper create(Context context, FingerprintAuthCallback callback) {
        return new FingerprintAuthHelper(context, callback);
    }

    public void startAuthentication() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onBelowMarshmallow();
            return;
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected()) {
            callback.onNoFingerPrintHardwareFound();
        } else if (!manager.hasEnrolledFingerprints()) {
            callback.onNoFingerPrintRegistered();
        } else {
            cancellationSignal = new CancellationSignal();
            // This stub passes no crypto object, so onAuthSuccess receives null, whereas the
            // library builds a key-store cipher and passes it as the CryptoObject.
            manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    callback.onAuthSuccess(result.getCryptoObject());
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onAuthFailed(0, "Fingerprint not recognised");
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callback.onAuthFailed(errorCode, String.valueOf(errString));
                }
            }, null);
        }
    }

    public void stopAuthentication() {
        if (cancellationSignal != null) cancellationSignal.cancel();
    }
}
