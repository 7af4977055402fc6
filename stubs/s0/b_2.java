// Replaces the media library's cue under the name the handler uses.
package s0;

public final class b_2 {
    public final CharSequence text;
    /** The line, or -Float.MAX_VALUE when unset. */
    public final float e;
    public final int lineType;

    public b_2(CharSequence text, float line, int lineType) {
        this.text = text;
        e = line;
        this.lineType = lineType;
    }

    public a_2 a() {
        return new a_2(this);
    }
}
