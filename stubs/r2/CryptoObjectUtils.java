// Replaces the biometric library's crypto object helpers under the name the handler uses.
package r2;

import android.hardware.biometrics.BiometricPrompt;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public final class CryptoObjectUtils {
    /** A throwaway cipher to ask canAuthenticate(CryptoObject) with, or null when none can be made. */
    public static Object createFakeCryptoObject() {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key is plain software AES here; androidx makes it in the Android Keystore.
            cipher.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("AES").generateKey());
            return cipher;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static BiometricPrompt.CryptoObject wrapForBiometricPrompt(Object crypto) {
        return crypto instanceof Cipher ? new BiometricPrompt.CryptoObject((Cipher) crypto) : null;
    }
}
