// Replaces the media library's caption consumer under the name the handler uses; it keeps its owner.
package A0;

public final class CaptionSeiConsumer {
    public final Object owner;

    public CaptionSeiConsumer(Object owner) {
        this.owner = owner;
    }
}
