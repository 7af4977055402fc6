// Replaces the RPC library's header option key under the name the handler uses.
package f6;

public final class HeaderKey {
    public static final Object KEY = new Object();
}
