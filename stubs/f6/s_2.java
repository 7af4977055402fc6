// Replaces the RPC library's deadline under the name the handler uses.
package f6;

public final class s_2 {
    private final long deadlineNanos;

    public s_2(long timeoutNanos) {
        deadlineNanos = System.nanoTime() + timeoutNanos;
    }

    /** Whether the deadline has passed. */
    public boolean a() {
        return System.nanoTime() - deadlineNanos >= 0;
    }
}
