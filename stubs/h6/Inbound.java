// Replaces the RPC library's message and header delivery under the name the handler uses.
package h6;

import app.vlc.channel.VlcPlayerHandler;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.internal.StreamListener.MessageProducer;

public final class Inbound implements Runnable {
    private final VlcPlayerHandler owner;
    private final MessageProducer producer;
    private final Metadata headers;

    public Inbound(VlcPlayerHandler owner, MessageProducer producer) {
        this.owner = owner;
        this.producer = producer;
        headers = null;
    }

    public Inbound(VlcPlayerHandler owner, Metadata headers) {
        this.owner = owner;
        producer = null;
        this.headers = headers;
    }

    /** Hands the headers, or each message the producer has, to the caller's listener. */
    @Override
    public void run() {
        ClientCall.Listener listener = ((ClientCallImpl) owner.extra).observer;
        if (headers != null) {
            listener.onHeaders(headers);
            return;
        }
        for (Object message = producer.next(); message != null; message = producer.next()) {
            // Unlike gRPC, which parses each message with the method first, messages pass on
            // unparsed here.
            listener.onMessage(message);
        }
    }
}
