// Replaces the RPC library's status under the name the handler uses.
package f6;

public final class m0_2 {
    public static final m0_2 h = new m0_2(l0_2.DEADLINE_EXCEEDED, null);
    public final l0_2 a;
    public final String description;

    public m0_2(l0_2 code, String description) {
        a = code;
        this.description = description;
    }

    /** A copy with this description. */
    public m0_2 b(String description) {
        return new m0_2(a, description);
    }
}
