// Replaces the biometric library's package manager call under the name the handler uses.
package q;

import android.content.pm.PackageManager;

public final class PackageUtils {
    public static boolean hasSystemFeatureFingerprint(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
