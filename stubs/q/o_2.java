// Replaces the biometric library's API 30 call under the name the handler uses.
package q;

import android.hardware.biometrics.BiometricManager;

public final class o_2 {
    public static int a(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
