// Replaces the RPC library's close delivery under the name the handler uses.
package h6;

import app.vlc.channel.VlcPlayerHandler;
import io.grpc.Metadata;
import io.grpc.Status;

public final class p_2 implements Runnable {
    private final VlcPlayerHandler owner;
    private final Status status;
    private final Metadata trailers;

    public p_2(VlcPlayerHandler owner, Status status, Metadata trailers) {
        this.owner = owner;
        this.status = status;
        this.trailers = trailers;
    }

    @Override
    public void run() {
        ((s_2) owner.extra).e.onClose(status, trailers);
    }
}
