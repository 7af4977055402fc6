// Replaces the RPC library's ready delivery under the name the handler uses.
package h6;

import app.vlc.channel.VlcPlayerHandler;

public final class q_2 implements Runnable {
    private final VlcPlayerHandler owner;

    public q_2(VlcPlayerHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((s_2) owner.extra).e.onReady();
    }
}
