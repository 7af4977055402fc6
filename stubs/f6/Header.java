// Replaces the RPC library's header option value under the name the handler uses.
package f6;

public final class Header {
}
