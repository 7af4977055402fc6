// Replaces the RPC library's message producer under the name the handler uses.
package X0;

public interface x_2 {
    /** The next message, or null when there is none. */
    Object next();
}
