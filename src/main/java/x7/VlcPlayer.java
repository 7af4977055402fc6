/*
 * Holds one player's state: the view and texture it was created with, plus the LibVLC engine,
 * media player, options and renderer lists that other code fills in. The host gets the video view
 * through getView, and dispose frees whatever exists, then marks the player disposed.
 */
package x7;

import J5.PlatformView;
import J5.TextureRegistry;
import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

/** One player, shown by the host as one platform view. */
public final class VlcPlayer implements PlatformView {
    public final Context context;
    public final VideoView videoView;
    public final TextureRegistry.Entry textureEntry;
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;
    public ArrayList<String> options;
    public final ArrayList rendererDiscoverers = new ArrayList();
    public final ArrayList rendererItems = new ArrayList();
    public boolean disposed;

    public VlcPlayer(Context context, VideoView videoView, TextureRegistry.Entry textureEntry) {
        this.context = context;
        this.videoView = videoView;
        this.textureEntry = textureEntry;
    }

    @Override
    public View getView() {
        return videoView;
    }

    /** Stops and releases the player and its engine, then the texture. */
    @Override
    public void dispose() {
        // Engine and player start null and are only set from outside, so each is released only
        // when present; the texture given at construction is always released.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (libVlc != null) {
            libVlc.release();
        }
        textureEntry.release();
        disposed = true;
    }
}
