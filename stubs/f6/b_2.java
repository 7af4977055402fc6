// Replaces the RPC library's attributes under the name the handler uses.
package f6;

public final class b_2 {
}
