// Replaces the media library's argument checks under the name the handler uses.
package r0;

public final class h_2 {
    public static void m(Object arg, String template, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }

    public static void o(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void q(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
