// Replaces the emoji library's glyph checker under the name the handler uses.
package b0;

import android.graphics.Paint;

public final class DefaultGlyphChecker implements GlyphChecker {
    /** One reused builder a thread. */
    public static final ThreadLocal sStringBuilder = new ThreadLocal();
    public final Paint mTextPaint;

    public DefaultGlyphChecker(Paint paint) {
        mTextPaint = paint;
    }
}
