// Replaces the RPC library's message and header delivery under the name the handler uses.
package h6;

import app.vlc.channel.VlcPlayerHandler;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.internal.StreamListener.MessageProducer;

public final class o_2 implements Runnable {
    private final VlcPlayerHandler owner;
    private final MessageProducer producer;
    private final Metadata headers;

    public o_2(VlcPlayerHandler owner, MessageProducer producer) {
        this.owner = owner;
        this.producer = producer;
        headers = null;
    }

    public o_2(VlcPlayerHandler owner, Metadata headers) {
        this.owner = owner;
        producer = null;
        this.headers = headers;
    }

    /** Hands the headers, or each message the producer has, to the caller's listener. */
    @Override
    public void run() {
        ClientCall.Listener listener = ((s_2) owner.extra).e;
        if (headers != null) {
            listener.onHeaders(headers);
            return;
        }
        for (Object message = producer.next(); message != null; message = producer.next()) {
            listener.onMessage(message);
        }
    }
}
