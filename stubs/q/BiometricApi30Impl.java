// Replaces the biometric library's API 30 call under the name the handler uses.
package q;

import android.hardware.biometrics.BiometricManager;

public final class BiometricApi30Impl {
    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
