// Replaces the emoji library's emoji under the name the handler uses.
package b0;

import P.y_2;

public final class w_2 {
    /** Bits 0 and 1 cache the glyph check (1 none, 2 drawable); bit 2 is kept apart. */
    public int c;
    public final boolean defaultEmoji;
    private final y_2 metadata;

    public w_2(y_2 metadata, boolean defaultEmoji) {
        this.metadata = metadata;
        this.defaultEmoji = defaultEmoji;
    }

    public y_2 b() {
        return metadata;
    }
}
