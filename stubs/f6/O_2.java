// Replaces the RPC library's header option key under the name the handler uses.
package f6;

public final class O_2 {
    public static final Object c = new Object();
}
