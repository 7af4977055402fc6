// Replaces the biometric library's fingerprint manager wrapper under the name the handler uses.
package G3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintManagerCompat {
    public final Context mContext;

    public FingerprintManagerCompat(Context context) {
        mContext = context;
    }

    /** The fingerprint manager, or null where the device has no fingerprint feature. */
    public static FingerprintManager getFingerprintManagerOrNull(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                ? context.getSystemService(FingerprintManager.class)
                : null;
    }
}
