// Replaces the RPC library's method types under the name the handler uses.
package f6;

public enum d0_2 {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING
}
