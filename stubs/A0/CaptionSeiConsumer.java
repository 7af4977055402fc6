// Replaces the media library's caption consumer under the name the handler uses; it keeps its owner.
package A0;

public final class CaptionSeiConsumer {
    public final Object a;
    public final int b;

    public CaptionSeiConsumer(Object owner, int kind) {
        a = owner;
        b = kind;
    }
}
