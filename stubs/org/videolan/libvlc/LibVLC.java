// Plain stand-in of the VLC engine: takes its options and decodes nothing.
package org.videolan.libvlc;

import android.content.Context;
import java.util.List;

public final class LibVLC {
    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
