// Replaces the RPC library's status codes under the name the handler uses.
package f6;

public enum l0_2 {
    CANCELLED,
    DEADLINE_EXCEEDED
}
