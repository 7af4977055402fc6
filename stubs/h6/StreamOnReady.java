// Replaces the RPC library's ready delivery under the name the handler uses.
package h6;

import app.vlc.channel.VlcPlayerHandler;

public final class StreamOnReady implements Runnable {
    private final VlcPlayerHandler owner;

    public StreamOnReady(VlcPlayerHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((ClientCallImpl) owner.extra).observer.onReady();
    }
}
