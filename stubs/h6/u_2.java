// Replaces the RPC library's progress of a closed call under the name the handler uses.
package h6;

public enum u_2 {
    PROCESSED
}
