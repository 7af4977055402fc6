// Replaces the RPC library's close delivery under the name the handler uses.
package h6;

import app.vlc.channel.VlcPlayerHandler;
import f6.b0_2;
import f6.m0_2;

public final class p_2 implements Runnable {
    private final VlcPlayerHandler owner;
    private final m0_2 status;
    private final b0_2 trailers;

    public p_2(VlcPlayerHandler owner, m0_2 status, b0_2 trailers) {
        this.owner = owner;
        this.status = status;
        this.trailers = trailers;
    }

    @Override
    public void run() {
        ((s_2) owner.extra).e.onClose(status, trailers);
    }
}
