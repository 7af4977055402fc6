// Replaces the RPC library's message and header delivery under the name the handler uses.
package h6;

import X0.x_2;
import app.vlc.channel.VlcPlayerHandler;
import f6.b0_2;

public final class o_2 implements Runnable {
    private final VlcPlayerHandler owner;
    private final x_2 producer;
    private final b0_2 headers;

    public o_2(VlcPlayerHandler owner, x_2 producer) {
        this.owner = owner;
        this.producer = producer;
        headers = null;
    }

    public o_2(VlcPlayerHandler owner, b0_2 headers) {
        this.owner = owner;
        producer = null;
        this.headers = headers;
    }

    /** Hands the headers, or each message the producer has, to the caller's listener. */
    @Override
    public void run() {
        s_2.Listener listener = ((s_2) owner.extra).e;
        if (headers != null) {
            listener.onHeaders(headers);
            return;
        }
        for (Object message = producer.next(); message != null; message = producer.next()) {
            listener.onMessage(message);
        }
    }
}
