// Replaces the emoji library's span under the name the handler uses: marks a range drawn as one emoji.
package b0;

public final class x_2 {
    public final w_2 a;

    public x_2(w_2 emoji) {
        a = emoji;
    }
}
