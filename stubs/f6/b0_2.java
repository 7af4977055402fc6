// Replaces the RPC library's metadata under the name the handler uses.
package f6;

public final class b0_2 {
}
