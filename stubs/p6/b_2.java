// Plain stand-in of the RPC library's tracing: records nothing.
package p6;

public final class b_2 {
    public static final Object a = new Object();

    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }
}
