// Replaces the media library's track-id generator under the name the handler uses.
package E1;

public final class I_2 {
    private static final int UNSET = Integer.MIN_VALUE;
    private final String prefix;
    private final int first;
    private final int increment;
    /** The current track id. */
    public int c = UNSET;
    /** The current format id: the prefix and the track id. */
    public String e;

    public I_2(String prefix, int first, int increment) {
        this.prefix = prefix;
        this.first = first;
        this.increment = increment;
    }

    /** Moves to the next id. */
    public void b() {
        c = c == UNSET ? first : c + increment;
        e = prefix + c;
    }

    /** Fails until b() has made an id. */
    public void e() {
        if (c == UNSET) {
            throw new IllegalStateException("b() must be called before the ids are read.");
        }
    }
}
