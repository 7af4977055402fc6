// Replaces the RPC library's close delivery under the name the handler uses.
package h6;

import app.vlc.channel.VlcPlayerHandler;
import io.grpc.Metadata;
import io.grpc.Status;

public final class StreamClosed implements Runnable {
    private final VlcPlayerHandler owner;
    private final Status status;
    private final Metadata trailers;

    public StreamClosed(VlcPlayerHandler owner, Status status, Metadata trailers) {
        this.owner = owner;
        this.status = status;
        this.trailers = trailers;
    }

    @Override
    public void run() {
        ((ClientCallImpl) owner.extra).observer.onClose(status, trailers);
    }
}
