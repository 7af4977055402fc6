/*
 * Wires VlcPlayerPlugin into a PluginBinding stub, creates platform view 1 through its registry,
 * and sends each call over the messenger. A call is a plain argument list on the channel named API
 * plus the method. The message helpers feed both VlcPlayerChannelTest and run, and run prints
 * every reply in a fixed order from create to dispose.
 */
package app.vlc.channel;

import J5.PluginBinding;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import x7.CreateMessage;
import x7.MediaMessage;
import x7.VlcPlayer;

/** The host's part, run with `mvn -B test -Dtest=VlcPlayerExample`: attach, show view 1, call the channels. */
@RunWith(RobolectricTestRunner.class)
public class VlcPlayerExample {
    /**
     * The method name is appended to this prefix to form the channel name.
     */
    static final String API = "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.";
    final PluginBinding host = new PluginBinding(RuntimeEnvironment.getApplication());
    /**
     * Set by attach; tests read its media player, renderer discoverers and texture entry.
     */
    VlcPlayer player;

    /** Attaches the plug-in and shows view 1, as the host does. */
    void attach() {
        new VlcPlayerPlugin().onAttachedToEngine(host);
        // View 1 must exist before a create for player id 1 succeeds.
        player = (VlcPlayer) host.platformViews.createView(VlcPlayerPlugin.VIEW_TYPE, 1, null);
    }

    Object send(String method, Object... args) {
        // The reply is read right after send returns, so only a reply given during the call is
        // seen; any later reply leaves null.
        Object[] reply = new Object[1];
        host.messenger.send(API + method, Arrays.asList(args), result -> reply[0] = result);
        return reply[0];
    }

    /**
     * Builds a file URI message of type 1 with autoPlay on, the given hwAcc and "--no-audio" as
     * its only option.
     */
    static CreateMessage create(long playerId, long hwAcc) {
        CreateMessage message = new CreateMessage();
        message.playerId = playerId;
        message.uri = "file:///sdcard/Movies/clip.mp4";
        message.type = 1L;
        message.autoPlay = true;
        message.hwAcc = hwAcc;
        message.options = List.of("--no-audio");
        return message;
    }

    /**
     * Builds a type 0 message whose URI is a bare asset name, looked up with or without
     * packageName.
     */
    static MediaMessage asset(String packageName) {
        MediaMessage message = new MediaMessage();
        message.playerId = 1L;
        message.uri = "clip.mp4";
        message.type = 0L;
        message.packageName = packageName;
        message.autoPlay = true;
        return message;
    }

    void print(String method, Object... args) {
        System.out.println(method + " -> " + send(method, args));
    }

    @Test
    public void run() {
        attach();
        print("create", create(1, 2));
        print("play", 1L);
        print("isPlaying", 1L);
        print("pause", 1L);
        print("seekTo", 1L, 5000L);
        print("position", 1L);
        print("setVolume", 1L, 40L);
        print("getVolume", 1L);
        print("setPlaybackSpeed", 1L, 1.5);
        print("getPlaybackSpeed", 1L);
        print("addSubtitleTrack", 1L, "file:///sdcard/Movies/clip.en.srt", 2L, true);
        print("getSpuTracksCount", 1L);
        print("getSpuTracks", 1L);
        print("setSpuTrack", 1L, 0L);
        print("getSpuTrack", 1L);
        print("getAudioTracks", 1L);
        print("getVideoTracks", 1L);
        print("setVideoScale", 1L, 2.0);
        print("getVideoScale", 1L);
        print("setVideoAspectRatio", 1L, "16:9");
        print("getVideoAspectRatio", 1L);
        print("getAvailableRendererServices", 1L);
        print("startRendererScanning", 1L, "microdns_renderer");
        print("getRendererDevices", 1L);
        print("stopRendererScanning", 1L);
        print("castToRenderer", 1L, "");
        print("startRecording", 1L, "/sdcard/Movies");
        print("stopRecording", 1L);
        print("takeSnapshot", 1L);
        print("setStreamUrl", asset(null));
        print("setStreamUrl", asset("demo"));
        print("play", 99L);
        print("dispose", 1L);
    }
}
