package X5;

import org.videolan.libvlc.MediaPlayer;

/** Player event listener; this host forwards no events to the Flutter side. */
public final class PlayerEventListener implements MediaPlayer.EventListener {
    /**
     * Runs for every libVLC event type; the empty body drops each one.
     */
    @Override
    public void onEvent(int type) {
    }
}
