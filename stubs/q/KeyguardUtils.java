// Replaces the biometric library's keyguard calls under the name the handler uses.
package q;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardUtils {
    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
