// Replaces the database library's assertion under the name the handler uses.
package i2;

public final class Assert {
    public static void hardAssert(String message, boolean ok) {
        // Firestore throws an AssertionError here; this stub throws IllegalStateException.
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
