// Replaces the emoji library's matcher under the name the handler uses.
package b0;

public final class p_2 {
    private final t_2 root;
    /** 2 inside a match, else 1. */
    public int a = 1;
    public t_2 c;
    /** The last complete match. */
    public t_2 d;
    /** The last code point. */
    public int e;
    /** The depth. */
    public int f;

    public p_2(t_2 root) {
        this.root = root;
        c = root;
    }

    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    /** Whether the match shows as emoji: a default emoji, or one asked for with U+FE0F. */
    public boolean b() {
        return c.b.defaultEmoji || e == 0xFE0F;
    }
}
