// Plain stand-in of the RPC library's tracing: records nothing.
package p6;

public final class PerfMark {
    public static final Object impl = new Object();

    public static void attachTag() {
    }

    public static void linkOut() {
    }

    public static void traceTask() {
    }
}
