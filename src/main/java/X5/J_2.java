package X5;

import org.videolan.libvlc.MediaPlayer;

/** Player event listener; this host forwards no events to the Flutter side. */
public final class J_2 implements MediaPlayer.EventListener {
    public J_2(int kind) {
    }

    @Override
    public void onEvent(int type) {
    }
}
