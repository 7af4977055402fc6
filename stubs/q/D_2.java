// Replaces the biometric library's keyguard calls under the name the handler uses.
package q;

import android.app.KeyguardManager;
import android.content.Context;

public final class D_2 {
    public static KeyguardManager a(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean b(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
