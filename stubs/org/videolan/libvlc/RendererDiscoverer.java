// Plain stand-in of VLC's network renderer discovery: no renderer device is reachable here.
package org.videolan.libvlc;

import java.util.Collections;
import java.util.List;

public final class RendererDiscoverer {
    /** Told of each renderer found while scanning. */
    public EventListener listener;

    public RendererDiscoverer(LibVLC libVlc, String service) {
    }

    /** The discovery services the engine offers. */
    public static List<String> list(LibVLC libVlc) {
        return Collections.singletonList("microdns_renderer");
    }

    public void start(EventListener listener) {
        this.listener = listener;
    }

    public void stop() {
        listener = null;
    }

    public void release() {
    }

    public interface EventListener {
        void onItemAdded(RendererItem item);
    }
}
