/*
 * Drives the plug-in through VlcPlayerExample: before each test it attaches the plug-in and shows
 * view 1, then sends calls by method name and checks both the replies and the stub player's state.
 * A successful reply is a list whose first element is the result, which result unwraps. An error
 * reply is a list of message, type name and null.
 */
package app.vlc.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetFileDescriptor;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.RendererDiscoverer;
import org.videolan.libvlc.RendererItem;

@RunWith(RobolectricTestRunner.class)
public class VlcPlayerChannelTest {
    private final VlcPlayerExample host = new VlcPlayerExample();

    @Before
    public void attach() {
        host.attach();
    }

    private Object result(String method, Object... args) {
        return ((List) host.send(method, args)).get(0);
    }

    @Test
    public void createAndPlayback() {
        // autoPlay in the create message starts playback, so isPlaying is already true.
        assertEquals(Arrays.asList((Object) null), host.send("create", VlcPlayerExample.create(1, 0)));
        assertEquals(true, result("isPlaying", 1L));
        result("pause", 1L);
        assertEquals(false, result("isPlaying", 1L));
        result("seekTo", 1L, 5000L);
        assertEquals(5000L, result("position", 1L));
        result("setVolume", 1L, 40L);
        assertEquals(40L, result("getVolume", 1L));
        result("setPlaybackSpeed", 1L, 1.5);
        assertEquals(1.5, result("getPlaybackSpeed", 1L));
    }

    @Test
    public void addedSubtitleShowsInTracks() {
        result("create", VlcPlayerExample.create(1, 0));
        // The arguments are the id, the URI, type 2 and select true. The track is then listed
        // under id 0 by its file name and is selected.
        result("addSubtitleTrack", 1L, "file:///subs/en.srt", 2L, true);
        assertEquals(Map.of(0L, "en.srt"), result("getSpuTracks", 1L));
        assertEquals(0L, result("getSpuTrack", 1L));
        result("addAudioTrack", 1L, "file:///audio/fr.mp3", 2L, false);
        assertEquals(Map.of(0L, "fr.mp3"), result("getAudioTracks", 1L));
    }

    @Test
    public void renderersScanStopAndCastBackToLocal() {
        result("create", VlcPlayerExample.create(1, 0));
        String service = (String) ((List) result("getAvailableRendererServices", 1L)).get(0);
        result("startRendererScanning", 1L, service);
        ((RendererDiscoverer) host.player.rendererDiscoverers.get(0)).listener.onItemAdded(new RendererItem("tv", "Living room"));
        assertEquals(Map.of("tv", "Living room"), result("getRendererDevices", 1L));
        // Casting replies null and sets the renderer on the media player.
        assertNull(result("castToRenderer", 1L, "tv"));
        assertEquals("tv", host.player.mediaPlayer.renderer.name);
        result("stopRendererScanning", 1L);
        // Stopping the scan empties the device list.
        assertEquals(Map.of(), result("getRendererDevices", 1L));
        result("pause", 1L);
        // "tv" is no longer known once the scan has stopped, so casting to it drops the renderer
        // and playback resumes even though it was paused.
        result("castToRenderer", 1L, "tv");
        assertNull(host.player.mediaPlayer.renderer);
        assertEquals(true, result("isPlaying", 1L));
    }

    @Test
    public void recording() {
        result("create", VlcPlayerExample.create(1, 0));
        assertEquals(true, result("startRecording", 1L, "/sdcard/Movies"));
        assertEquals(true, result("stopRecording", 1L));
    }

    @Test
    public void disposedPlayerIsGone() {
        result("create", VlcPlayerExample.create(1, 0));
        result("dispose", 1L);
        // Dispose releases the view's texture entry. The id is unknown afterwards, so any call on
        // it gets the not-found error.
        assertTrue(host.player.textureEntry.released);
        assertEquals(Arrays.asList("Player with id 1 not found", "PlayerNotFoundException", null), host.send("play", 1L));
    }

    @Test
    public void mediaSetupRules() {
        // hwAcc 1 turns the hardware decoder off. hwAcc 2 puts the two ":no-…-dr" options ahead of
        // the message's own options.
        result("create", VlcPlayerExample.create(1, 1));
        assertFalse(host.player.mediaPlayer.media.hardwareDecoder);
        result("create", VlcPlayerExample.create(1, 2));
        assertEquals(List.of(":no-mediacodec-dr", ":no-omxil-dr", "--no-audio"), host.player.mediaPlayer.media.options);
        // With or without a package name the asset opens as an AssetFileDescriptor, and the
        // options given at create carry over to the new media.
        for (String packageName : new String[] {null, "demo"}) {
            result("create", VlcPlayerExample.create(1, 0));
            result("setStreamUrl", VlcPlayerExample.asset(packageName));
            Media media = host.player.mediaPlayer.media;
            assertTrue(media.source instanceof AssetFileDescriptor);
            assertEquals(List.of("--no-audio"), media.options);
        }
    }

    @Test
    public void createWithoutViewAndDetach() {
        // Only view 1 was shown, so creating player 7 fails with not found.
        assertEquals(Arrays.asList("Player with id 7 not found", "PlayerNotFoundException", null), host.send("create", VlcPlayerExample.create(7, 0)));
        new VlcPlayerPlugin().onDetachedFromEngine(host.host);
        // After detach no handler is left on the channel, and the messenger replies null.
        assertNull(host.send("create", VlcPlayerExample.create(1, 0)));
    }
}
