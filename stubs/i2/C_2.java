// Replaces the database library's assertion under the name the handler uses.
package i2;

public final class C_2 {
    public static void p(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
