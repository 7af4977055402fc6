// Replaces the media library's caption reader under the name the handler uses; it keeps its consumer.
package A4;

public final class ReorderingSeiMessageQueue {
    public final A0.CaptionSeiConsumer seiConsumer;

    public ReorderingSeiMessageQueue(A0.CaptionSeiConsumer consumer) {
        seiConsumer = consumer;
    }
}
