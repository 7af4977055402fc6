/*
 * Adapts one VlcPlayerApi channel to the api object. onMessage casts the decoded message to an
 * argument list and hands it to call, then always replies with a list: either the single result or
 * three error entries. The kind fixed at construction selects the operation, so each channel gets
 * its own instance. Apart from kinds 0, 2 and 26, the first argument is a player id used to fetch
 * the player.
 */
package x7;

import android.net.Uri;
import android.util.LongSparseArray;
import app.vlc.channel.VlcPlayerHandler;
import h5.MessageHandler;
import h5.Reply;
import java.util.ArrayList;
import java.util.List;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.RendererDiscoverer;

/** Routes a VlcPlayerApi channel's messages to the api; kind picks the call. */
public class PlayerApiHandler implements MessageHandler {
    final VlcPlayerHandler api;
    /**
     * Selects the branch in call and never changes after construction.
     */
    final int kind;

    public PlayerApiHandler(VlcPlayerHandler api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    /** Replies [result], or [message, error class, null] when the call throws. */
    @Override
    public void onMessage(Object message, Reply reply) {
        ArrayList<Object> wrapped = new ArrayList<>();
        // Any Throwable, including a bad cast or unboxing a null argument, becomes an error reply,
        // so a reply is sent in every case.
        try {
            wrapped.add(call((List<Object>) message));
        } catch (Throwable error) {
            wrapped.add(error.getMessage());
            wrapped.add(error.getClass().getSimpleName());
            wrapped.add(null);
        }
        reply.reply(wrapped);
    }

    /**
     * Takes any Number and widens it to Long; null stays null, so a later unboxing fails inside
     * onMessage's try and becomes an error reply.
     */
    static Long number(Object value) {
        return value == null ? null : ((Number) value).longValue();
    }

    Object call(List<Object> args) {
        // Kinds 0, 2 and 26 take no player id; create and media pass their whole message object
        // instead.
        if (kind == 0) {
            return null;
        }
        if (kind == 2) {
            api.createPlayer((CreateMessage) args.get(0));
            return null;
        }
        if (kind == 26) {
            api.setMedia((MediaMessage) args.get(0));
            return null;
        }
        Long playerId = number(args.get(0));
        VlcPlayer player = api.getPlayer(playerId);
        MediaPlayer mediaPlayer = player.mediaPlayer;
        switch (kind) {
            // The player is released before its entry is removed from the api's primary map, so if
            // dispose throws, the entry stays.
            case 14:
                player.dispose();
                ((LongSparseArray) api.primary).remove(playerId);
                return null;
            case 11:
                mediaPlayer.setTime(number(args.get(1)));
                return null;
            case 22:
                return mediaPlayer.getTime();
            case 1:
                return api.getSpuTrackMap(playerId);
            case 3:
                mediaPlayer.setSpuTrack(number(args.get(1)).intValue());
                return null;
            case 4:
                return (long) mediaPlayer.getSpuTrack();
            case 5:
                mediaPlayer.setSpuDelay(number(args.get(1)));
                return null;
            case 6:
                return mediaPlayer.getSpuDelay();
            case 7:
                // Adds a subtitle slave (libVLC slave type 0) from the parsed URI. Argument 3 is
                // the select flag, and argument 2 is not read.
                mediaPlayer.addSlave(0, Uri.parse((String) args.get(1)), (Boolean) args.get(3));
                return null;
            case 8:
                return (long) mediaPlayer.getAudioTracks().length;
            case 9:
                return api.getAudioTrackMap(playerId);
            case 10:
                mediaPlayer.setAudioTrack(number(args.get(1)).intValue());
                return null;
            case 12:
                return (long) mediaPlayer.getAudioTrack();
            case 13:
                mediaPlayer.setAudioDelay(number(args.get(1)));
                return null;
            case 15:
                return mediaPlayer.getAudioDelay();
            case 16:
                // Same as kind 7, but with slave type 1, an audio track.
                mediaPlayer.addSlave(1, Uri.parse((String) args.get(1)), (Boolean) args.get(3));
                return null;
            case 17:
                return (long) mediaPlayer.getVideoTracks().length;
            case 18:
                return api.getVideoTrackMap(playerId);
            case 19:
                mediaPlayer.setVideoTrack(number(args.get(1)).intValue());
                return null;
            case 20:
                return (long) mediaPlayer.getVideoTrack();
            case 21:
                mediaPlayer.setScale(((Number) args.get(1)).floatValue());
                return null;
            case 23:
                return (double) mediaPlayer.getScale();
            case 24:
                mediaPlayer.setAspectRatio((String) args.get(1));
                return null;
            case 25:
                return mediaPlayer.getAspectRatio();
            case 27:
                return RendererDiscoverer.list(player.libVlc);
            case 28:
                // Starts discovery with the named service and keeps the discoverer on the player.
                // Whatever the discoverer passes to the callback is appended to rendererItems,
                // which PlaybackApiHandler kind 0 reads back as RendererItem.
                RendererDiscoverer discoverer = new RendererDiscoverer(player.libVlc, (String) args.get(1));
                player.rendererDiscoverers.add(discoverer);
                discoverer.start(player.rendererItems::add);
                return null;
            case 29:
                api.stopRendererDiscovery(playerId);
                return null;
            // Unknown kinds still fetch the player above, then reply null.
            default:
                return null;
        }
    }
}
