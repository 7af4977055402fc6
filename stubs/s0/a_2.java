// Replaces the media library's cue builder under the name the handler uses.
package s0;

public final class a_2 {
    public CharSequence text;
    public float e;
    public int f;

    public a_2(b_2 cue) {
        text = cue.text;
        e = cue.e;
        f = cue.lineType;
    }

    public b_2 a() {
        return new b_2(text, e, f);
    }
}
