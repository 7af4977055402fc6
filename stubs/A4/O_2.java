// Replaces the media library's caption reader under the name the handler uses; it keeps its consumer.
package A4;

public final class O_2 {
    public final A0.e a;

    public O_2(A0.e consumer) {
        a = consumer;
    }
}
