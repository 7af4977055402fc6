// Replaces the emoji library's glyph checker under the name the handler uses.
package b0;

import android.graphics.Paint;

public final class d_2 implements g_2 {
    /** One reused builder a thread. */
    public static final ThreadLocal b = new ThreadLocal();
    public final Paint a;

    public d_2(Paint paint) {
        a = paint;
    }
}
