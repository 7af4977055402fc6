// Replaces the media library's format hand-off under the name the handler uses.
package A;

import X0.H_2;
import q0.o_2;
import q0.p_2;

public final class f_2 {
    /** Builds the format and hands it to the track. */
    public static void j(o_2 builder, H_2 track) {
        track.format(new p_2(builder));
    }
}
