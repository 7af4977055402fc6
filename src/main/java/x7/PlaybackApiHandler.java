/*
 * Answers the playback, snapshot, cast and recording channel calls. It keeps PlayerApiHandler's
 * onMessage reply wrapping and overrides only call, where the kind fixed at construction picks one
 * operation; its kind numbers are separate from PlayerApiHandler's. The first argument is always a
 * player id, and every kind but cast fetches the player through the api and acts on its
 * MediaPlayer or video view.
 */
package x7;

import android.graphics.Bitmap;
import android.util.Base64;
import app.vlc.channel.VlcPlayerHandler;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.RendererItem;

/** Routes the playback, snapshot, cast and recording channels' messages to the api. */
public final class PlaybackApiHandler extends PlayerApiHandler {
    public PlaybackApiHandler(VlcPlayerHandler api, int kind) {
        super(api, kind);
    }

    @Override
    Object call(List<Object> args) {
        Long playerId = number(args.get(0));
        // Cast goes straight to the api with the id and a renderer name, so no player is fetched
        // here.
        if (kind == 1) {
            api.castToRenderer(playerId, (String) args.get(1));
            return null;
        }
        VlcPlayer player = api.getPlayer(playerId);
        MediaPlayer mediaPlayer = player.mediaPlayer;
        switch (kind) {
            case 5:
                mediaPlayer.play();
                return null;
            case 6:
                mediaPlayer.pause();
                return null;
            case 7:
                mediaPlayer.stop();
                return null;
            case 8:
                return mediaPlayer.isPlaying();
            case 9:
                return mediaPlayer.isSeekable();
            case 10:
                mediaPlayer.setRepeat((Boolean) args.get(1));
                return null;
            case 3:
                return mediaPlayer.getLength();
            case 11:
                mediaPlayer.setVolume(number(args.get(1)).intValue());
                return null;
            case 12:
                // Integer results are widened to long and float results to double, so every
                // numeric reply from this handler is a long or a double.
                return (long) mediaPlayer.getVolume();
            case 13:
                mediaPlayer.setRate(((Number) args.get(1)).floatValue());
                return null;
            case 14:
                return (double) mediaPlayer.getRate();
            case 15:
                // When the view has no bitmap the reply is null; otherwise the frame goes out as
                // PNG bytes in one unwrapped Base64 string, and the quality 100 has no effect
                // because PNG is lossless.
                Bitmap bitmap = player.videoView.getBitmap();
                if (bitmap == null) {
                    return null;
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
            case 16:
                return (long) mediaPlayer.getSpuTracks().length;
            // Maps each discovered renderer's name to its display name; if two items share a name,
            // the later one's display name wins.
            case 0:
                HashMap<String, String> devices = new HashMap<>();
                for (Object item : player.rendererItems) {
                    devices.put(((RendererItem) item).name, ((RendererItem) item).displayName);
                }
                return devices;
            case 2:
                return mediaPlayer.record((String) args.get(1));
            case 4:
                return mediaPlayer.record(null);
            // Unknown kinds reply null, but the player has already been looked up above.
            default:
                return null;
        }
    }
}
