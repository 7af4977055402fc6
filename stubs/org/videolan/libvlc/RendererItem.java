// Plain stand-in of a renderer device that VLC's discovery reports.
package org.videolan.libvlc;

public final class RendererItem {
    public final String name;
    public final String displayName;

    public RendererItem(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }
}
