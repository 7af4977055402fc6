// Replaces the media library's cue info under the name the handler uses.
package D1;

import s0.b_2;

public final class c_2 {
    public final b_2 a;
    public final long startTimeUs;

    public c_2(b_2 cue, long startTimeUs) {
        a = cue;
        this.startTimeUs = startTimeUs;
    }
}
