// Plain stand-in of a VLC media: keeps its source, options and decoder choice, and decodes nothing.
package org.videolan.libvlc;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import java.io.FileDescriptor;
import java.util.ArrayList;

public final class Media {
    public final Object source;
    public final ArrayList<String> options = new ArrayList<>();
    /** null leaves the decoder to the engine. */
    public Boolean hardwareDecoder;

    public Media(LibVLC libVlc, Uri uri) {
        source = uri;
    }

    public Media(LibVLC libVlc, FileDescriptor fileDescriptor) {
        source = fileDescriptor;
    }

    public Media(LibVLC libVlc, AssetFileDescriptor assetFileDescriptor) {
        source = assetFileDescriptor;
    }

    public void addOption(String option) {
        options.add(option);
    }

    /**
     * force is ignored here; VLC uses it to choose which codec options to add.
     */
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        hardwareDecoder = enabled;
    }

    /** Releases the caller's hold; the player keeps its own. */
    public void release() {
    }
}
