/*
 * Holds three untyped slots, primary, secondary and extra, whose meaning is fixed by the
 * constructor used and read by casting in each method, so an instance serves only the methods
 * whose casts match what it was built with. One group of methods hosts a Flutter VLC player API:
 * setUpVlcPlayerApi binds each channel name to a numbered handler over this object, getPlayer
 * looks players up in the id registry kept in primary, and createPlayer builds the LibVLC player
 * before handing a MediaMessage to setMedia. Other methods probe image headers through a rewound
 * file descriptor, serve WebVTT cues by sample time, pass gRPC stream events to a call executor,
 * segment emoji, measure layout widgets, run SQLite queries, check biometric support and chain
 * Firebase sign-in tasks. Some calls depend on order: setFields changes the cursor factory that
 * queryCursor uses, setAddresses and putHeader fill what buildHandler reads, and start stores the
 * handle that stop cancels.
 */
package app.vlc.channel;

import B0.ArrayPool;

import C4.ArgsCursorFactory;
import C4.Scheduler;

import H4.Function;

import J2.ImageReader;
import J2.RecyclableBufferedInputStream;

import P.MetadataItem;

import R.InputContentInfoCompatImpl;

import X5.PlayerEventListener;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ClipDescription;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.KeyEvent;
import androidx.core.util.Pools;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.ts.TsPayloadReader;

import b0.EmojiSpan;
import b0.TypefaceEmojiRasterizer;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.common.base.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.encoders.EncodingException;

import f6.Header;
import f6.HeaderKey;

import h5.BasicMessageChannel;

import i2.Assert;

import io.grpc.Attributes;
import io.grpc.Deadline;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;
import io.grpc.internal.InsightBuilder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;

import m4.TokenResult;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.RendererDiscoverer;
import org.videolan.libvlc.RendererItem;

import q.KeyguardUtils;

import x7.MediaMessage;
import x7.PlaybackApiHandler;
import x7.PlayerApiHandler;
import x7.VlcPlayerCodec;

/**
 * Multi-purpose handler whose three values take a different meaning depending on the constructor:
 * VLC player API host, image reader, cursor query, scheduled task, listener registration and
 * task callback.
 */
public final class VlcPlayerHandler implements Scheduler, Subtitle, ImageReader, InputContentInfoCompatImpl, ClientStreamListener, Continuation, OnCompleteListener {
    public static VlcPlayerHandler instance;
    /**
     * Each method casts these three slots to the type it needs, so a ClassCastException follows
     * when a method is called on an instance built for another purpose. For example, the int
     * constructor with 26 puts the LongSparseArray of players here, which getPlayer reads, while
     * queryCursor expects an SQLiteDatabase in this same slot.
     */
    public Object primary;
    public Object secondary;
    public Object extra;

    /**
     * Leaves secondary null, so this form suits methods that read only primary and extra, such as
     * getContentUri and getLinkUri; getDescription would return null here.
     */
    public VlcPlayerHandler(Object extra, Object primary) {
        this.extra = extra;
        this.primary = primary;
    }

    /**
     * Deletes a whole emoji span as one unit when the cursor is collapsed and returns true. It
     * returns false when a modifier key is held, when there is no selection (-1), when the
     * selection is a range, or when no span qualifies. Backspace removes a span that ends at the
     * cursor, forward delete removes one that starts at it, and either removes a span the cursor
     * sits inside. Example: a span covering 4 to 6 with the cursor at 6 and backspace deletes 4 to
     * 6.
     */
    public static boolean deleteSpanAtCursor(Editable accessibleContent, KeyEvent event, boolean forwardDelete) {
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(accessibleContent);
            int selectionEnd = Selection.getSelectionEnd(accessibleContent);
            if (selectionStart != -1 && selectionEnd != -1) {
                if (selectionStart == selectionEnd) {
                    EmojiSpan[] spans =
                            accessibleContent.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                    if (spans != null && spans.length > 0) {
                        for (EmojiSpan currentItem : spans) {
                            int spanStart = accessibleContent.getSpanStart(currentItem);
                            int spanEnd = accessibleContent.getSpanEnd(currentItem);
                            boolean isDeletingNextItem = forwardDelete && spanStart == selectionStart;
                            boolean isDeletingPreviousItem = !forwardDelete && spanEnd == selectionStart;
                            if (isDeletingNextItem
                                    || isDeletingPreviousItem
                                    || (selectionStart > spanStart && selectionStart < spanEnd)) {
                                // Only the first qualifying span in getSpans order is removed, and
                                // the method returns at once, so a second adjacent span stays for
                                // the next key press.
                                accessibleContent.delete(spanStart, spanEnd);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Registers one handler per channel name, and a null api clears all of them. Each name must
     * keep its own number with PlayerApiHandler or PlaybackApiHandler, because that number picks the call it is routed to. The
     * names must match the Flutter side exactly.
     */
    public static void setUpVlcPlayerApi(J5.BinaryMessenger binaryMessenger, VlcPlayerHandler api) {
        // One codec instance is shared by every channel below, so all methods encode and decode
        // their messages the same way.
        final VlcPlayerCodec codec = VlcPlayerCodec.INSTANCE;
        BasicMessageChannel channel;

        // Each block builds the channel for one method name. A non-null api installs a handler
        // that carries this object and a number; a null api installs no handler, which unregisters
        // that method.
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.initialize", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.create", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 2));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.dispose", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 14));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setStreamUrl", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 26));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.play", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 5));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.pause", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 6));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.stop", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 7));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.isPlaying", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 8));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.isSeekable", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 9));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setLooping", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 10));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.seekTo", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 11));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.position", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 22));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.duration", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 3));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setVolume", codec, null);
        if (api != null) {
            // Number 11 is also given to seekTo above, but there with PlayerApiHandler. The
            // handler class and the number together pick the call, so changing either one reroutes
            // the method.
            channel.setMessageHandler(new PlaybackApiHandler(api, 11));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getVolume", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 12));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setPlaybackSpeed", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 13));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getPlaybackSpeed", codec, null);
        if (api != null) {
            // Number 14 is shared with dispose, which uses PlayerApiHandler; here it goes through
            // PlaybackApiHandler and so reaches a different call.
            channel.setMessageHandler(new PlaybackApiHandler(api, 14));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.takeSnapshot", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 15));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getSpuTracksCount", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 16));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getSpuTracks", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 1));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setSpuTrack", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 3));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getSpuTrack", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 4));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setSpuDelay", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 5));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getSpuDelay", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 6));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.addSubtitleTrack", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 7));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getAudioTracksCount", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 8));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getAudioTracks", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 9));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setAudioTrack", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 10));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getAudioTrack", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 12));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setAudioDelay", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 13));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getAudioDelay", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 15));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.addAudioTrack", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 16));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getVideoTracksCount", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 17));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getVideoTracks", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 18));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setVideoTrack", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 19));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getVideoTrack", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 20));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setVideoScale", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 21));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getVideoScale", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 23));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.setVideoAspectRatio", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 24));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getVideoAspectRatio", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 25));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getAvailableRendererServices", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 27));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.startRendererScanning", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 28));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.stopRendererScanning", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlayerApiHandler(api, 29));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.getRendererDevices", codec, null);
        if (api != null) {
            // Renderer devices, casting and recording use PlaybackApiHandler numbers 0, 1, 2 and
            // 4. The renderer-service and scanning methods just above use PlayerApiHandler 27 to
            // 29.
            channel.setMessageHandler(new PlaybackApiHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.castToRenderer", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 1));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.startRecording", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 2));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_vlc_player_platform_interface.VlcPlayerApi.stopRecording", codec, null);
        if (api != null) {
            channel.setMessageHandler(new PlaybackApiHandler(api, 4));
        } else {
            channel.setMessageHandler(null);
        }
    }

    /**
     * Tries each parser in list order on a fresh stream over the rewound descriptor and returns
     * the first type other than UNKNOWN. With an empty list, or when every parser answers UNKNOWN,
     * the result is UNKNOWN. secondary holds the parsers, extra the rewinder and primary the array
     * pool used for stream buffers.
     */
    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        List<z2.ImageHeaderParser> parsers = (List<z2.ImageHeaderParser>) secondary;
        A2.ParcelFileDescriptorRewinder rewinder = (A2.ParcelFileDescriptorRewinder) extra;
        ArrayPool pool = (ArrayPool) primary;
        for (int i = 0, n = parsers.size(); i < n; ++i) {
            z2.ImageHeaderParser parser = parsers.get(i);
            RecyclableBufferedInputStream stream = null;
            try {
                // Rewinding before each attempt makes every parser read from the start of the
                // file, not from where the previous parser stopped reading.
                FileInputStream input = new FileInputStream(rewinder.rewindAndGet().getFileDescriptor());
                stream = new RecyclableBufferedInputStream(input, pool);
                ImageHeaderParser.ImageType type = parser.getType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                if (stream != null) {
                    try {
                        // A failing close is ignored, so it cannot hide the result or stop the
                        // next parser. An IOException thrown by getType is not caught: it leaves
                        // the loop after this finally block has run.
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
                // rewindAndGet() is called after every attempt, including the one that returns,
                // before the next parser opens the descriptor.
                rewinder.rewindAndGet();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Creates one text track for each closed-caption Format in primary and stores its TrackOutput
     * at the same index in secondary. The List constructor sizes that array to the list, so the
     * two stay the same length. Each format must be CEA-608 or CEA-708, or checkArgument throws
     * IllegalArgumentException partway through, with the earlier tracks already created.
     */
    public void createCaptionTracks(ExtractorOutput output, TsPayloadReader.TrackIdGenerator formatMapper) {
        TrackOutput[] captionTracks = (TrackOutput[]) secondary;
        for (int i = 0; i < captionTracks.length; i++) {
            // A new id is generated before each track, so every caption track gets its own track
            // id from the generator.
            formatMapper.generateNewId();
            TrackOutput captionTrack = output.track(formatMapper.getTrackId(), androidx.media3.common.C.TRACK_TYPE_TEXT);
            Format closedCaption = (Format) ((List) primary).get(i);
            String mimeType = closedCaption.sampleMimeType;
            Preconditions.checkArgument(
                    MimeTypes.APPLICATION_CEA608.equals(mimeType) || MimeTypes.APPLICATION_CEA708.equals(mimeType),
                    "Invalid closed caption MIME type provided: %s",
                    mimeType);
            // A format without its own id takes the generator's current format id instead.
            String trackId = closedCaption.id;
            if (trackId == null) {
                trackId = formatMapper.getFormatId();
            }
            Format.Builder captionFormat = new Format.Builder();
            captionFormat.setId(trackId);
            // The container MIME type is always MPEG-TS; the sample type, selection flags,
            // language, accessibility channel and initialization data are copied from the source
            // format.
            captionFormat.setContainerMimeType(MimeTypes.VIDEO_MP2T);
            captionFormat.setSampleMimeType(mimeType);
            captionFormat.setSelectionFlags(closedCaption.selectionFlags);
            captionFormat.setLanguage(closedCaption.language);
            captionFormat.setAccessibilityChannel(closedCaption.accessibilityChannel);
            captionFormat.setInitializationData(closedCaption.initializationData);
            captionTrack.format(captionFormat.build());
            captionTracks[i] = captionTrack;
        }
    }

    /**
     * primary maps classes to object encoders. It is passed, with the map in secondary and the
     * encoder in extra, into the context that the chosen encoder writes through, so nested values
     * are encoded to the same output stream.
     */
    public void encode(ByteArrayOutputStream output, Object obj) throws IOException {
        HashMap encoders = (HashMap) primary;
        v4.ProtobufDataEncoderContext context =
                new v4.ProtobufDataEncoderContext(
                        output, encoders, (HashMap) secondary, (s4.ObjectEncoder) extra);
        // A null object writes nothing. Encoders are looked up by the exact runtime class, so a
        // subclass needs its own entry or EncodingException is thrown.
        if (obj == null) {
            return;
        }

        s4.Encoder encoder = (s4.ObjectEncoder) encoders.get(obj.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + obj.getClass());
        }
        encoder.encode(obj, context);
    }

    /**
     * Walks the listeners from index to the end and calls getClass() on each, which throws
     * NullPointerException for a null entry. It returns previousValue unchanged; with index at or
     * past the size, the loop does nothing.
     */
    public int forEachListener(int previousValue, int index) {
        final ArrayList listeners = (ArrayList) extra;
        final int size = listeners.size();
        for (int i = index; i < size; i++) {
            ((L1.PooledItem) listeners.get(i)).getClass();
        }
        return previousValue;
    }

    /**
     * Runs the query from queryCursor, applies mapper to the first row only and returns its
     * result, or null for an empty result. try-with-resources closes the cursor even when mapper
     * throws.
     */
    public Object queryFirst(Function mapper) {
        try (Cursor cursor = queryCursor()) {
            if (cursor.moveToFirst()) {
                return mapper.apply(cursor);
            }
            return null;
        }
    }

    /**
     * Passes each row to mapper in cursor order and returns how many rows there were, 0 for an
     * empty result. The cursor is closed on exit, including when mapper throws.
     */
    public int countRows(H4.Consumer mapper) {
        int count = 0;
        try (Cursor cursor = queryCursor()) {
            // A new cursor starts before the first row, so the first moveToNext lands on row 0 and
            // no row is skipped.
            while (cursor.moveToNext()) {
                count++;
                mapper.accept(cursor);
            }
        }
        return count;
    }

    /**
     * Returns subtitle track ids mapped to names, with keys widened from Integer to Long. An
     * unknown id throws from getPlayer, and an empty map comes back when the player has no
     * MediaPlayer or reports no tracks. If two tracks share an id, the later name wins. Example:
     * tracks (3, "a") and (5, "b") give {3L: "a", 5L: "b"}.
     */
    public HashMap getSpuTrackMap(Long playerId) {
        Map<Integer, String> spuTrackMap;
        x7.VlcPlayer player = getPlayer(playerId);

        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer == null) {
            spuTrackMap = new HashMap<>();
        } else {
            MediaPlayer.TrackDescription[] spuTracks = mediaPlayer.getSpuTracks();
            spuTrackMap = new HashMap<>();
            if (spuTracks != null) {
                for (MediaPlayer.TrackDescription track : spuTracks) {
                    spuTrackMap.put(track.id, track.name);
                }
            }
        }
        // The keys are converted one by one to Long; the names are kept unchanged.
        HashMap<Long, String> spuTrackMapAsLong = new HashMap<>();
        for (Map.Entry<Integer, String> entry : spuTrackMap.entrySet()) {
            spuTrackMapAsLong.put(entry.getKey().longValue(), entry.getValue());
        }
        return spuTrackMapAsLong;
    }

    /**
     * primary must hold a LongSparseArray keyed by player id, such as the one the int constructor
     * creates for kind 26. Every track, media and renderer method here goes through this lookup
     * first.
     */
    public x7.VlcPlayer getPlayer(Long playerId) {
        LongSparseArray<x7.VlcPlayer> players = (LongSparseArray<x7.VlcPlayer>) primary;
        // An unregistered id throws x7.PlayerNotFoundException. A null playerId throws on unboxing.
        if (players.get(playerId.longValue()) == null) {
            throw new x7.PlayerNotFoundException("Player with id " + playerId + " not found");
        }
        return players.get(playerId.longValue());
    }

    /**
     * Same steps as getSpuTrackMap, for audio tracks: an empty map when there is no MediaPlayer or
     * no tracks, and Long keys in the result.
     */
    public HashMap getAudioTrackMap(Long playerId) {
        Map<Integer, String> audioTrackMap;
        x7.VlcPlayer player = getPlayer(playerId);

        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer == null) {
            audioTrackMap = new HashMap<>();
        } else {
            MediaPlayer.TrackDescription[] audioTracks = mediaPlayer.getAudioTracks();
            audioTrackMap = new HashMap<>();
            if (audioTracks != null) {
                for (MediaPlayer.TrackDescription track : audioTracks) {
                    audioTrackMap.put(track.id, track.name);
                }
            }
        }

        HashMap<Long, String> audioTrackMapAsLong = new HashMap<>();
        for (Map.Entry<Integer, String> entry : audioTrackMap.entrySet()) {
            audioTrackMapAsLong.put(entry.getKey().longValue(), entry.getValue());
        }

        return audioTrackMapAsLong;
    }

    /**
     * Same steps as getSpuTrackMap, for video tracks, with the same empty-map and unknown-id
     * behavior.
     */
    public HashMap getVideoTrackMap(Long playerId) {
        Map<Integer, String> videoTrackMap;
        x7.VlcPlayer player = getPlayer(playerId);

        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer == null) {
            videoTrackMap = new HashMap<>();
        } else {
            MediaPlayer.TrackDescription[] videoTracks = mediaPlayer.getVideoTracks();
            videoTrackMap = new HashMap<>();
            if (videoTracks != null) {
                for (MediaPlayer.TrackDescription track : videoTracks) {
                    videoTrackMap.put(track.id, track.name);
                }
            }
        }

        HashMap<Long, String> videoTrackMapAsLong = new HashMap<>();
        for (Map.Entry<Integer, String> entry : videoTrackMap.entrySet()) {
            videoTrackMapAsLong.put(entry.getKey().longValue(), entry.getValue());
        }

        return videoTrackMapAsLong;
    }

    /**
     * Returns true when the Paint of the glyph checker in extra can draw the text from start to
     * end. fontInfo caches the answer, so the Paint is asked only while bits 0 and 1 are both
     * clear.
     */
    public boolean hasGlyphAt(CharSequence text, int start, int end, TypefaceEmojiRasterizer fontInfo) {
        // Bits 0 and 1 of mCache cache the glyph test: 1 means no glyph and 2 means a glyph. Bit 2
        // is preserved. For example, mCache = 4 with a drawable sequence becomes 6, and later calls
        // skip the test and return true.
        if ((fontInfo.mCache & 3) == 0) {
            MetadataItem metadata = fontInfo.getMetadataItem();
            int offset = metadata.__offset(8);
            if (offset != 0) {
                // The value read here is not used.
                metadata.bb.getShort(offset + metadata.bb_pos);
            }
            b0.DefaultGlyphChecker glyphChecker = (b0.DefaultGlyphChecker) extra;
            // The StringBuilder is kept per thread and reset to length 0 before use, so calls on
            // different threads never share or mix their text.
            ThreadLocal builders = b0.DefaultGlyphChecker.sStringBuilder;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            // Characters are copied as UTF-16 units, so start and end are char indexes and must
            // not split a surrogate pair.
            for (int i = start; i < end; i++) {
                builder.append(text.charAt(i));
            }
            Paint paint = glyphChecker.mTextPaint;
            boolean hasGlyph = paint.hasGlyph(builder.toString());
            int keptFlags = fontInfo.mCache & 4;
            fontInfo.mCache = hasGlyph ? keptFlags | 2 : keptFlags | 1;
        }
        return (fontInfo.mCache & 3) == 2;
    }

    /**
     * Clears secondary, which holds the scheduled future, and removes this task from the queue's
     * task list. The first hardAssert fails when there is no pending future; the second fails when
     * the task is not in the list. cancelScheduled calls this only after checking that secondary
     * is non-null.
     */
    public void removeDelayedTask() {
        Assert.hardAssert("Caller should have verified scheduledFuture is non-null.", secondary != null);
        secondary = null;
        Assert.hardAssert("Delayed task not found.", ((H4.AsyncQueue) extra).tasks.remove(this));
    }

    /**
     * Copies the widget's dimension behaviors and current size into the reusable Measure in
     * secondary. It then lets measurer fill in the result, writes the measured size and baseline
     * back to the widget, and returns whether a solver pass is needed.
     */
    public boolean measureWidget(int strategy, C.Measurer measurer, z.ConstraintWidget widget) {
        A.Measure measure = (A.Measure) secondary;
        int[] behaviors = widget.mListDimensionBehaviors;
        int[] defaults = widget.mResolvedMatchConstraintDefault;
        measure.horizontalBehavior = behaviors[0];
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = strategy;
        // A ratio only counts when the dimension behaves as match-constraints (3) and
        // mDimensionRatio is positive; a zero or negative ratio leaves the behavior as it was.
        boolean horizontalMatchConstraints = measure.horizontalBehavior == 3;
        boolean verticalMatchConstraints = measure.verticalBehavior == 3;
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.mDimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatchConstraints && widget.mDimensionRatio > 0.0f;
        // Behavior 3 with a positive ratio and a resolved default of 4 is measured as behavior 1.
        if (horizontalUseRatio && defaults[0] == 4) {
            measure.horizontalBehavior = 1;
        }
        if (verticalUseRatio && defaults[1] == 4) {
            measure.verticalBehavior = 1;
        }

        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        // The measured baseline is stored on the widget, and hasBaseline ends true only when it is
        // greater than 0, whatever measuredHasBaseline said.
        widget.hasBaseline = (widget.mBaselineDistance = measure.measuredBaseline) > 0;
        // The strategy is reset so the next widget measured with this object does not inherit it.
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }

    /**
     * Walks code points from start through the emoji trie rooted in the metadata repo in secondary
     * and reports each matched range to consumer. It stops at end, after maxEmojiCount handled
     * emojis, or once consumer returns false, and then returns consumer.getResult(). When
     * isPrefetch is false, a sequence the font already draws as one glyph is skipped rather than
     * reported, using hasGlyphAt.
     */
    public Object segmentEmoji(
            CharSequence charSequence,
            int start,
            int end,
            int maxEmojiCount,
            boolean isPrefetch,
            b0.EmojiProcessCallback consumer) {
        b0.ProcessorSm sm = new b0.ProcessorSm(((r2.MetadataRepo) secondary).mRootNode);
        // The first code point is read before the loop checks its bounds, so start must be a valid
        // index into charSequence even when start equals end.
        int cp = Character.codePointAt(charSequence, start);
        int processedEmojiCount = 0;
        boolean shouldContinueProcessing = true;

        segment:
        {
            int emojiStart = start;
            while (true) {
                // On exit, a candidate still open at the end of the text is reported if it ends on
                // a node with data, and if it spans several code points or the single one is shown
                // in emoji style. The count and the continue flag must still allow it.
                if (start >= end
                        || processedEmojiCount >= maxEmojiCount
                        || !shouldContinueProcessing) {
                    if (sm.mState == 2
                            && sm.mCurrentNode.mData != null
                            && (sm.mCurrentDepth > 1 || sm.shouldUseEmojiPresentationStyleForSingleCodepoint())
                            && processedEmojiCount < maxEmojiCount
                            && shouldContinueProcessing
                            && (isPrefetch
                            || !hasGlyphAt(charSequence, emojiStart, start, sm.mCurrentNode.mData))) {
                        consumer.handleEmoji(charSequence, emojiStart, start, sm.mCurrentNode.mData);
                    }
                    break segment;
                }

                SparseArray children = sm.mCurrentNode.mChildren;
                b0.MetadataRepoNode next = children == null ? null : (b0.MetadataRepoNode) children.get(cp);
                // The decision picks the next move: 1 restarts one code point after emojiStart, 2
                // consumes the code point and stays inside the candidate, and 3 reports the node
                // saved in mFlushNode.
                int decision = 1;
                if (sm.mState != 2) {
                    if (next == null) {
                        sm.reset();
                    } else {
                        sm.mState = 2;
                        sm.mCurrentNode = next;
                        sm.mCurrentDepth = 1;
                        decision = 2;
                    }
                } else if (next != null) {
                    sm.mCurrentNode = next;
                    sm.mCurrentDepth++;
                    decision = 2;
                } else if (cp == 65038) {
                    sm.reset();
                } else if (cp == 65039) {
                    decision = 2;
                } else if (sm.mCurrentNode.mData != null) {
                    // After one code point, the match is kept only if
                    // sm.shouldUseEmojiPresentationStyleForSingleCodepoint() allows it. After
                    // two or more code points, it is always kept.
                    if (sm.mCurrentDepth != 1) {
                        sm.mFlushNode = sm.mCurrentNode;
                        sm.reset();
                        decision = 3;
                    } else if (!sm.shouldUseEmojiPresentationStyleForSingleCodepoint()) {
                        sm.reset();
                    } else {
                        sm.mFlushNode = sm.mCurrentNode;
                        sm.reset();
                        decision = 3;
                    }
                } else {
                    sm.reset();
                }
                sm.mLastCodepoint = cp;
                if (decision != 1) {
                    if (decision != 2) {
                        // On decision 3, start is not advanced, so the code point that ended the
                        // match is examined again from the trie root as the start of the next
                        // candidate.
                        if (decision == 3) {
                            if (!isPrefetch && hasGlyphAt(charSequence, emojiStart, start, sm.mFlushNode.mData)) {
                                emojiStart = start;
                            } else {
                                shouldContinueProcessing = consumer.handleEmoji(charSequence, emojiStart, start, sm.mFlushNode.mData);
                                processedEmojiCount++;
                                emojiStart = start;
                            }
                        }
                    } else {
                        start += Character.charCount(cp);
                        if (start < end) {
                            cp = Character.codePointAt(charSequence, start);
                        }
                    }
                } else {
                    // On decision 1, the scan restarts one code point past emojiStart, not past
                    // start, so a failed candidate is scanned again from its second code point.
                    // Example: a candidate at 0 whose first code point takes two UTF-16 units
                    // fails later; scanning resumes at 2.
                    start = Character.charCount(Character.codePointAt(charSequence, emojiStart)) + emojiStart;
                    if (start < end) {
                        cp = Character.codePointAt(charSequence, start);
                    }
                    emojiStart = start;
                }
            }
        }
        return consumer.getResult();
    }

    /**
     * Returns each item to the pool in primary in list order and then empties the list. getClass()
     * makes a null item throw NullPointerException before it reaches the pool; earlier items are
     * already released at that point and the list is not cleared.
     */
    public void releaseAll(ArrayList releasables) {
        int size = releasables.size();
        for (int i = 0; i < size; i++) {
            L1.PooledItem releasable = (L1.PooledItem) releasables.get(i);
            releasable.getClass();
            ((Pools.SimplePool) primary).release(releasable);
        }
        // The list is cleared after every item has been passed to release.
        releasables.clear();
    }

    /**
     * Rejects an empty list with IllegalArgumentException and stores an unmodifiable copy in
     * primary, so later changes to addrs do not reach it. buildHandler passes this list on.
     */
    public void setAddresses(List addrs) {
        Preconditions.checkArgument(!addrs.isEmpty(), "addrs is empty");
        this.primary = Collections.unmodifiableList(new ArrayList<>(addrs));
    }

    /**
     * Resizes container to width by height and restores its minimum sizes, then stores pass on the
     * container held in extra and lays that one out. The argument and extra may be different
     * objects.
     */
    public void layoutWidget(z.ConstraintWidgetContainer container, int pass, int width, int height) {
        int minWidth = container.mMinWidth;
        int minHeight = container.mMinHeight;
        // The minimum size is zeroed during the resize and restored afterwards, with negatives
        // clamped to 0. For example, -5 and 12 end as 0 and 12.
        container.mMinWidth = 0;
        container.mMinHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.mMinWidth = 0;
        } else {
            container.mMinWidth = minWidth;
        }
        if (minHeight < 0) {
            container.mMinHeight = 0;
        } else {
            container.mMinHeight = minHeight;
        }
        z.ConstraintWidgetContainer c = (z.ConstraintWidgetContainer) extra;
        c.pass = pass;
        c.layout();
    }

    /**
     * Runs the SQL string in secondary on the database in primary with no selection arguments.
     * When extra holds an ArgsCursorFactory, as after setFields, that factory builds the cursor;
     * otherwise the default cursor is used. The caller owns the returned cursor and must close it,
     * as queryFirst and countRows do.
     */
    public Cursor queryCursor() {
        String sql = (String) secondary;
        SQLiteDatabase db = (SQLiteDatabase) primary;
        ArgsCursorFactory cursorFactory = (ArgsCursorFactory) extra;
        if (cursorFactory != null) {
            return db.rawQueryWithFactory(cursorFactory, sql, null, null);
        } else {
            return db.rawQuery(sql, null);
        }
    }

    public void stopRendererDiscovery(Long playerId) {
        x7.VlcPlayer player = getPlayer(playerId);

        // Does nothing when there is no MediaPlayer or when the player is disposed.
        if (player.mediaPlayer == null || player.disposed) {
            return;
        }

        ArrayList discoverers = player.rendererDiscoverers;
        // Every discoverer is stopped and then released before both lists are cleared.
        for (int i = 0, size = discoverers.size(); i < size; i++) {
            RendererDiscoverer rendererDiscoverer = (RendererDiscoverer) discoverers.get(i);
            rendererDiscoverer.stop();
            rendererDiscoverer.release();
        }
        player.rendererDiscoverers.clear();
        player.rendererItems.clear();

        // The renderer is cleared while paused, and play is then called without condition, so
        // local playback starts even if the player was paused before discovery stopped.
        if (player.mediaPlayer != null) {
            player.mediaPlayer.pause();
            player.mediaPlayer.setRenderer(null);
            player.mediaPlayer.play();
        }
    }

    /**
     * Refills the list in primary with the container's direct children whose horizontal or
     * vertical behavior is 3, then marks the dependency graph to be rebuilt. Clearing first keeps
     * widgets from an earlier call out of the list.
     */
    public void collectMatchedWidgets(z.ConstraintWidgetContainer layoutWidget) {
        ArrayList<z.ConstraintWidget> matched = (ArrayList<z.ConstraintWidget>) primary;
        matched.clear();
        for (int i = 0, n = layoutWidget.mChildren.size(); i < n; i++) {
            z.ConstraintWidget widget = (z.ConstraintWidget) layoutWidget.mChildren.get(i);
            if (widget.mListDimensionBehaviors[0] == 3 || widget.mListDimensionBehaviors[1] == 3) {
                matched.add(widget);
            }
        }
        layoutWidget.mDependencyGraph.mNeedBuildGraph = true;
    }

    /**
     * Returns the index of the first sample time strictly after positionUs, or C.INDEX_UNSET when
     * none is later. The times in extra must be sorted ascending for the binary search. Example:
     * times {0, 1000, 2000} at position 1000 give index 2; at position 2500 the result is
     * INDEX_UNSET.
     */
    @Override
    public int getNextEventTimeIndex(long positionUs) {
        long[] sampleTimesUs = (long[]) extra;
        int searchPosition =
                Util.binarySearchCeil(sampleTimesUs, positionUs, false, false);
        return (searchPosition < sampleTimesUs.length) ? searchPosition : androidx.media3.common.C.INDEX_UNSET;
    }

    /**
     * The index must lie from 0 to length minus 1, or checkArgument throws
     * IllegalArgumentException; valid indexes are those below getEventTimeCount.
     */
    @Override
    public long getEventTime(int sampleIndex) {
        long[] sampleTimesUs = (long[]) extra;
        Preconditions.checkArgument(sampleIndex >= 0);
        Preconditions.checkArgument(sampleIndex < sampleTimesUs.length);
        return sampleTimesUs[sampleIndex];
    }

    /**
     * For this form, primary holds the content Uri, secondary the ClipDescription and extra the
     * link Uri; getInputContentInfo always returns null.
     */
    @Override
    public Uri getContentUri() {
        return (Uri) primary;
    }

    /**
     * Hands the message producer to the call's executor inside an Inbound task, so messages are
     * handled on that executor rather than on the calling thread. The PerfMark calls around it
     * only trace the hand-off.
     */
    @Override
    public void messagesAvailable(MessageProducer producer) {
        h6.ClientCallImpl call = (h6.ClientCallImpl) extra;
        p6.PerfMark.traceTask();
        try {
            p6.PerfMark.attachTag();
            p6.PerfMark.linkOut();
            call.callExecutor.execute(new h6.Inbound(this, producer));
        } finally {
            p6.PerfMark.impl.getClass();
        }
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) extra;
    }

    @Override
    public List<Cue> getCues(long positionUs) {
        // primary holds WebvttCueInfo entries, and secondary holds a flat array of start and end
        // times, two per entry. Entry i is active when range[2i] <= positionUs < range[2i+1], so
        // the end time is exclusive. Example: range {0, 500, 300, 900} at 400 makes both entries
        // active; at 500 only the second one is.
        List<Object> cuePairs = (List<Object>) primary;
        List<Cue> cues = new ArrayList<>();
        List<WebvttCueInfo> negativeCuesWithPriority = new ArrayList<>();
        for (int i = 0; i < cuePairs.size(); i++) {
            long[] range = (long[]) secondary;
            if (range[2 * i] <= positionUs && positionUs < range[(2 * i) + 1]) {
                WebvttCueInfo wrapper = (WebvttCueInfo) cuePairs.get(i);
                Cue cue = wrapper.cue;
                // Cue.DIMEN_UNSET is -Float.MAX_VALUE and marks a cue with no value of its own.
                // Those cues are sorted and numbered -1, -2, -3 and so on in sorted order, and
                // their line type is set to Cue.LINE_TYPE_NUMBER.
                if (cue.line == Cue.DIMEN_UNSET) {
                    negativeCuesWithPriority.add(wrapper);
                } else {
                    cues.add(cue);
                }
            }
        }
        Collections.sort(negativeCuesWithPriority, new B0.CueStartTimeComparator());
        for (int i = 0; i < negativeCuesWithPriority.size(); i++) {
            Cue.Builder priorityCue = negativeCuesWithPriority.get(i).cue.buildUpon();
            // The first cue in sorted order gets line -1 and the second -2. These cues are added
            // after all cues that carry their own line, so they always come last in the result.
            priorityCue.setLine(-1 - i, Cue.LINE_TYPE_NUMBER);
            cues.add(priorityCue.build());
        }
        return cues;
    }

    /**
     * The count of sample times in extra, which is the bound that getEventTime checks against.
     */
    @Override
    public int getEventTimeCount() {
        return ((long[]) extra).length;
    }

    /**
     * Unary and server-streaming calls return without scheduling anything. Other method types run
     * a StreamOnReady task on the call executor, wrapped in the same PerfMark tracing as the other
     * callbacks.
     */
    @Override
    public void onReady() {
        h6.ClientCallImpl call = (h6.ClientCallImpl) extra;
        MethodType type = call.method.getType();
        if (type == MethodType.UNARY
                || type == MethodType.SERVER_STREAMING) {
            return;
        }
        p6.PerfMark.traceTask();
        try {
            p6.PerfMark.attachTag();
            p6.PerfMark.linkOut();
            call.callExecutor.execute(new h6.StreamOnReady(this));
        } finally {
            p6.PerfMark.impl.getClass();
        }
    }

    /**
     * Same loop as getImageType, but returns the first orientation other than -1, and -1 when
     * every parser fails to find one. The pool is also passed to the parser, and descriptor
     * rewinding and stream closing follow the same rules.
     */
    @Override
    public int getImageOrientation() throws IOException {
        List<z2.ImageHeaderParser> parsers = (List<z2.ImageHeaderParser>) secondary;
        A2.ParcelFileDescriptorRewinder rewinder = (A2.ParcelFileDescriptorRewinder) extra;
        ArrayPool pool = (ArrayPool) primary;
        for (int i = 0, n = parsers.size(); i < n; ++i) {
            z2.ImageHeaderParser parser = parsers.get(i);
            RecyclableBufferedInputStream stream = null;
            try {
                FileInputStream input = new FileInputStream(rewinder.rewindAndGet().getFileDescriptor());
                stream = new RecyclableBufferedInputStream(input, pool);
                int orientation = parser.getOrientation(stream, pool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
                rewinder.rewindAndGet();
            }
        }
        return -1;
    }

    /**
     * The closing work goes through dispatchCall inside the PerfMark trace, so a deadline check
     * happens before the close reaches the executor.
     */
    @Override
    public void closed(Status status, RpcProgress rpcProgress, Metadata trailers) {
        p6.PerfMark.traceTask();
        try {
            p6.PerfMark.attachTag();
            dispatchCall(status, trailers);
        } finally {
            p6.PerfMark.impl.getClass();
        }
    }

    /**
     * The same executor hand-off as messagesAvailable, carrying the received headers in the
     * Inbound task.
     */
    @Override
    public void headersRead(Metadata headers) {
        h6.ClientCallImpl call = (h6.ClientCallImpl) extra;
        p6.PerfMark.traceTask();
        try {
            p6.PerfMark.attachTag();
            p6.PerfMark.linkOut();
            call.callExecutor.execute(new h6.Inbound(this, headers));
        } finally {
            p6.PerfMark.impl.getClass();
        }
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) secondary;
    }

    /**
     * Rewinds the descriptor in extra before decoding, so decoding starts at the beginning of the
     * file even after header probing has read from it; options go straight to BitmapFactory.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        return BitmapFactory.decodeFileDescriptor(((A2.ParcelFileDescriptorRewinder) extra).rewindAndGet().getFileDescriptor(), null, options);
    }

    @Override
    public Object getInputContentInfo() {
        return null;
    }

    /**
     * Completes tcs with a TokenResult holding the Play Integrity token when the task succeeded
     * with a non-empty token. In every other case (failure, null result or empty token) it logs
     * and starts the Recaptcha flow with the same tcs, the auth instance in secondary and the
     * activity in extra.
     */
    @Override
    public void onComplete(Task task) {
        TaskCompletionSource tcs = (TaskCompletionSource) primary;
        FirebaseAuth auth = (FirebaseAuth) secondary;
        Activity activity = (Activity) extra;

        if (task.isSuccessful()) {
            if (task.getResult() != null) {
                IntegrityTokenResponse response = (IntegrityTokenResponse) task.getResult();
                if (!TextUtils.isEmpty(response.token())) {
                    tcs.setResult(new TokenResult(
                            null,
                            response.token(),
                            null));
                    return;
                }

            }
        }

        // The exception message is appended only when the task has one; a successful task with an
        // empty token logs the bare message.
        Log.e("p", "Play Integrity Token fetch failed, falling back to Recaptcha" + (task.getException() == null ? "" : task.getException().getMessage()));
        m4.Recaptcha.start(auth, activity, tcs);
    }

    public void putHeader(Header header) {
        int i = -1;
        {
            int index = 0;
            // Looks for an existing row keyed by HeaderKey.KEY, so repeated calls overwrite one row
            // instead of adding duplicates.
            while (index < ((Object[][]) extra).length) {
                if (HeaderKey.KEY.equals(((Object[][]) extra)[index][0])) {
                    i = index;
                    break;
                }
                index++;
            }
        }
        // With no such row, the table is copied into one with one more row and the new last row is
        // used. Example: a 2-row table grows to 3 rows and i becomes 2; the old rows are copied by
        // reference.
        if (i == -1) {
            final Object[][] copy;
            {
                Class<Object> type = Object.class;
                copy = (Object[][]) Array.newInstance(type, ((Object[][]) extra).length + 1, 2);
                System.arraycopy(extra, 0, copy, 0, ((Object[][]) extra).length);
            }
            extra = copy;
            i = copy.length - 1;
        }
        ((Object[][]) extra)[i] = new Object[]{HeaderKey.KEY, header};
    }

    /**
     * Replaces extra with a cursor factory built from data, which queryCursor then uses instead of
     * the default cursor.
     */
    public void setFields(Object... data) {
        extra = new ArgsCursorFactory(data);
    }

    /**
     * Builds arguments from the address list in primary (see setAddresses), the attributes in
     * secondary and the key and value table in extra that putHeader edits.
     */
    public r2.CreateSubchannelArgs buildHandler() {
        return new r2.CreateSubchannelArgs((List) primary, (Attributes) secondary, (Object[][]) extra);
    }

    /**
     * Returns a BiometricManager status for the given authenticator bits, following the path for
     * the running SDK. On R and later, the platform call decides. Below R, an unsupported
     * combination gives -2, zero bits or a missing KeyguardManager give NO_HARDWARE, and
     * device-credential bits depend only on whether the device is secure. Q uses the platform
     * manager, P uses fingerprint only when the feature is present, and older versions use
     * checkFingerprintAuth alone.
     */
    public int canAuthenticateBiometric(int newAuthenticators) {
        H0.DefaultInjector injector = (H0.DefaultInjector) primary;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.R) {
            BiometricManager biometricManager = (BiometricManager) secondary;
            if (biometricManager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
            }
            return q.BiometricApi30Impl.canAuthenticate(biometricManager, newAuthenticators);
        }
        if (!q5.AuthenticatorUtils.isSupportedCombination(newAuthenticators)) {
            return -2;
        }
        if (newAuthenticators == 0) {
            return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        }
        Context context = injector.mContext;
        if (KeyguardUtils.getKeyguardManager(context) == null) {
            return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        }
        if (q5.AuthenticatorUtils.isDeviceCredentialAllowed(newAuthenticators)) {
            KeyguardManager keyguardManager = KeyguardUtils.getKeyguardManager(context);
            boolean isDeviceSecure =
                    keyguardManager != null && KeyguardUtils.isDeviceSecure(keyguardManager);
            return isDeviceSecure ? BiometricManager.BIOMETRIC_SUCCESS : BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
        }
        if (sdkInt == Build.VERSION_CODES.Q) {
            if ((newAuthenticators & BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.Authenticators.BIOMETRIC_WEAK) {
                BiometricManager biometricManager = (BiometricManager) secondary;
                if (biometricManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                    return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
                }
                return q.BiometricApi29Impl.canAuthenticate(biometricManager);
            }
            // For requests without the weak bit on Q, a canAuthenticate(CryptoObject) found by
            // reflection is tried first with a placeholder crypto object. A non-Integer result or
            // any reflection failure is logged and falls through to the plain call.
            Method canAuthenticateWithCryptoMethod = q.BiometricApi29Impl.getCanAuthenticateWithCryptoMethod();
            if (canAuthenticateWithCryptoMethod != null) {
                BiometricPrompt.CryptoObject emptyWrapper =
                        r2.CryptoObjectUtils.wrapForBiometricPrompt(r2.CryptoObjectUtils.createFakeCryptoObject());
                if (emptyWrapper != null) {
                    try {
                        Object result =
                                canAuthenticateWithCryptoMethod.invoke(secondary, emptyWrapper);
                        if (result instanceof Integer) {
                            return (Integer) result;
                        }
                        Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).");
                    } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                        Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e);
                    }
                }
            }
            BiometricManager biometricManager = (BiometricManager) secondary;
            int statusCode;
            if (biometricManager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                statusCode = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
            } else {
                statusCode = q.BiometricApi29Impl.canAuthenticate(biometricManager);
            }
            // Device models listed in this string-array resource keep the status above.
            boolean isDeviceWithRuntimeError = false;
            String model = Build.MODEL;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && model != null) {
                for (String deviceWithRuntimeError : context.getResources().getStringArray(R.array.crypto_fingerprint_fallback_vendors)) {
                    if (model.equals(deviceWithRuntimeError)) {
                        isDeviceWithRuntimeError = true;
                        break;
                    }
                }
            }
            // A success for a model not in the list is checked again against fingerprint. An
            // insecure device returns the fingerprint status itself; a secure one becomes -1 when
            // fingerprint is not ready.
            if (!isDeviceWithRuntimeError && statusCode == BiometricManager.BIOMETRIC_SUCCESS) {
                int result = BiometricManager.BIOMETRIC_SUCCESS;
                KeyguardManager keyguardManager = KeyguardUtils.getKeyguardManager(injector.mContext);
                if (keyguardManager == null || !KeyguardUtils.isDeviceSecure(keyguardManager)) {
                    result = checkFingerprintAuth();
                } else if (checkFingerprintAuth() != BiometricManager.BIOMETRIC_SUCCESS) {
                    result = -1;
                }
                statusCode = result;
            }
            return statusCode;
        }
        // Here sdkInt is below Q, so any value other than P is below P and relies on the
        // fingerprint check alone.
        if (sdkInt != Build.VERSION_CODES.P) {
            return checkFingerprintAuth();
        }
        // On P, fingerprint is consulted only when the package manager reports the feature;
        // without it the result is NO_HARDWARE.
        if (context != null
                && context.getPackageManager() != null
                && q.PackageUtils.hasSystemFeatureFingerprint(context.getPackageManager())) {
            KeyguardManager keyguardManager = KeyguardUtils.getKeyguardManager(injector.mContext);
            if (keyguardManager == null || !KeyguardUtils.isDeviceSecure(keyguardManager)) {
                return checkFingerprintAuth();
            }
            return checkFingerprintAuth() == BiometricManager.BIOMETRIC_SUCCESS ? BiometricManager.BIOMETRIC_SUCCESS : -1;
        }
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
    }

    /**
     * Enqueues a backfill task on the queue in secondary after IndexBackfiller.initialDelay
     * milliseconds and keeps the returned handle in primary for stop.
     */
    @Override
    public void start() {
        long initialDelayMs = C4.IndexBackfiller.initialDelay;
        H4.AsyncQueue queue = (H4.AsyncQueue) secondary;
        A0.BackfillTask task = new A0.BackfillTask(this);
        // stop casts this value to VlcPlayerHandler, so the queue must return one here.
        primary = queue.enqueueAfterDelay(H4.TimerId.INDEX_BACKFILL, initialDelayMs, task);
    }

    /**
     * Does nothing when start has not stored a handle. Otherwise it cancels through the handle's
     * cancelScheduled, which must run on that queue's thread.
     */
    @Override
    public void stop() {
        VlcPlayerHandler scheduled = (VlcPlayerHandler) primary;
        if (scheduled != null) {
            scheduled.cancelScheduled();
        }
    }

    /**
     * Maps the fingerprint state from the compat object in extra to a status. A null compat gives
     * HW_UNAVAILABLE, no manager or no hardware gives NO_HARDWARE, hardware without enrolled
     * fingerprints gives NONE_ENROLLED, and enrolled fingerprints give SUCCESS. The injector
     * constructor sets extra only on SDK 29 and below.
     */
    public int checkFingerprintAuth() {
        G3.FingerprintManagerCompat fingerprintManagerCompat = (G3.FingerprintManagerCompat) extra;
        if (fingerprintManagerCompat == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
            return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
        }
        Context context = fingerprintManagerCompat.mContext;
        FingerprintManager fingerprintManager = G3.FingerprintManagerCompat.getFingerprintManagerOrNull(context);
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
            FingerprintManager enrolledManager = G3.FingerprintManagerCompat.getFingerprintManagerOrNull(context);
            if (enrolledManager != null && enrolledManager.hasEnrolledFingerprints()) {
                return BiometricManager.BIOMETRIC_SUCCESS;
            }
            return BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
        }
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
    }

    /**
     * Signs in with the identity-provider response from the previous task. getResult rethrows the
     * failure of an unsuccessful task, so the chain fails before sign-in. The id token and the
     * provider id in primary must both be non-empty, or the Preconditions checks throw. The
     * provider in secondary is created when null and takes the auth instance's tenant id when one
     * is set.
     */
    @Override
    public Object then(Task task) {
        l4.IdpResponse idpResponse = (l4.IdpResponse) task.getResult();

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(f4.FirebaseApp.getInstance(((m4.Flow) extra).appName));
        String idToken = idpResponse.idToken;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(idToken);

        String providerId = (String) primary;

        l4.Provider genericOAuthProvider = (l4.Provider) secondary;

        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(idToken);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(providerId);

        if (genericOAuthProvider == null) {
            genericOAuthProvider = new l4.Provider(new A.Builder());
        }
        String tenantId = firebaseAuth.tenantId;
        if (tenantId != null) {
            genericOAuthProvider.tenantId = tenantId;
        }

        return firebaseAuth.backend.signIn(idToken, providerId, genericOAuthProvider);
    }

    /**
     * Cancels the scheduled task and removes it from the scheduler's queue.
     */
    public void cancelScheduled() {
        ((H4.AsyncQueue) extra).verifyIsCurrentThread();
        // cancel(false) lets a run already in progress finish. The null check turns a second call
        // into a no-op, because removeDelayedTask clears secondary.
        if (secondary != null) {
            ((ScheduledFuture) secondary).cancel(false);
            removeDelayedTask();
        }
    }

    public void castToRenderer(Long playerId, String rendererName) {
        x7.VlcPlayer player = getPlayer(playerId);

        // Same guard as renderer discovery: no MediaPlayer or a disposed player means nothing is done.
        if (player.mediaPlayer == null || player.disposed) {
            return;
        }

        if (player.mediaPlayer.isPlaying()) {
            player.mediaPlayer.pause();
        }

        // The found renderer with the given name is cast to; with none, playback is local.
        RendererItem renderer = null;
        Iterator iterator = player.rendererItems.iterator();
        // The loop does not stop at a match, so when several items share the name the last one
        // wins; a name with no match leaves renderer null.
        while (iterator.hasNext()) {
            RendererItem item = (RendererItem) iterator.next();
            if (item.name.equals(rendererName)) {
                renderer = item;
            }
        }
        // play is called even if the player was not playing before the switch, so casting always
        // starts playback.
        player.mediaPlayer.setRenderer(renderer);
        player.mediaPlayer.play();
    }

    @Override
    public void stopGrowingBuffers() {
    }

    /**
     * Adds the listener in primary to the set for the event name in secondary, creating the set on
     * first use; a null listener or an empty name does nothing. The registry map is locked during
     * both the lookup and the insert, and a listener already in the set is not added twice.
     */
    public void registerListener() {
        final M4.Listener listener = (M4.Listener) primary;
        final String eventName = (String) secondary;
        if (listener == null || TextUtils.isEmpty(eventName)) {
            return;
        }
        synchronized (((O4.ListenerRegistry) extra).listeners) {
            Set<M4.Listener> listeners;
            if (((O4.ListenerRegistry) extra).listeners.containsKey(eventName)) {
                listeners = (Set<M4.Listener>) ((O4.ListenerRegistry) extra).listeners.get(eventName);
            } else {
                listeners = new HashSet<>();
                ((O4.ListenerRegistry) extra).listeners.put(eventName, listeners);
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * A CANCELLED status becomes DEADLINE_EXCEEDED, with the stream's timeout insight and empty
     * trailers, when the call's deadline has expired; any other status passes through unchanged.
     * The StreamClosed task then runs on the call executor.
     */
    public void dispatchCall(Status status, Metadata trailers) {
        h6.ClientCallImpl call = (h6.ClientCallImpl) extra;
        Deadline effectiveDeadline = call.callOptions.getDeadline();
        // getClass() makes a null observer throw here, before anything is scheduled on the
        // executor.
        call.observer.getClass();

        if (status.getCode() == Status.Code.CANCELLED && effectiveDeadline != null && effectiveDeadline.isExpired()) {
            InsightBuilder buf = new InsightBuilder();
            call.stream.appendTimeoutInsight(buf);
            status = Status.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + buf);
            trailers = new Metadata();
        }

        p6.PerfMark.linkOut();
        call.callExecutor.execute(new h6.StreamClosed(this, status, trailers));
    }

    /**
     * The player must already be registered under options.playerId, or getPlayer throws. A new
     * LibVLC and MediaPlayer are created with the given options and attached to the player's video
     * view surface and size; setMedia then loads the uri.
     */
    public void createPlayer(x7.CreateMessage options) {
        x7.VlcPlayer player = getPlayer(options.playerId);

        ArrayList<String> validatedVlcOptions = new ArrayList<>();
        // The options are copied, so the player keeps its own list; that list is also appended to
        // every media setMedia opens later.
        if (!options.options.isEmpty()) {
            validatedVlcOptions.addAll(options.options);
        }

        player.options = validatedVlcOptions;
        player.libVlc = new LibVLC(player.context, validatedVlcOptions);
        MediaPlayer mediaPlayer = player.mediaPlayer = new MediaPlayer(player.libVlc);

        x7.VideoView videoLayoutWrapper = player.videoView;
        int width = videoLayoutWrapper.getWidth();
        int height = videoLayoutWrapper.getHeight();
        // The window size comes from the view's size at the moment of creation.
        mediaPlayer.getVLCVout().setWindowSize(width, height);
        player.mediaPlayer.getVLCVout().setVideoSurface(videoLayoutWrapper.getSurfaceTexture());

        videoLayoutWrapper.setTextureEntry(player.textureEntry);
        videoLayoutWrapper.setMediaPlayer(player.mediaPlayer);

        player.mediaPlayer.setVideoTrackEnabled(true);
        player.mediaPlayer.setEventListener(new PlayerEventListener());

        // Required fields are checked while copying into the message. hwAcc and packageName are optional and
        // copied as they are.
        MediaMessage message = new MediaMessage();
        Long playerId = options.playerId;
        if (playerId == null) {
            throw new IllegalStateException("Nonnull field \"playerId\" is null.");
        }
        message.playerId = playerId;
        String uri = options.uri;
        if (uri == null) {
            throw new IllegalStateException("Nonnull field \"uri\" is null.");
        }
        message.uri = uri;
        Long type = options.type;
        if (type == null) {
            throw new IllegalStateException("Nonnull field \"type\" is null.");
        }
        message.type = type;
        Boolean autoPlay = options.autoPlay;
        if (autoPlay == null) {
            throw new IllegalStateException("Nonnull field \"autoPlay\" is null.");
        }
        message.autoPlay = autoPlay;
        message.hwAcc = options.hwAcc;
        message.packageName = options.packageName;
        setMedia(message);
    }

    public void setMedia(MediaMessage message) {
        x7.VlcPlayer player = getPlayer(message.playerId);

        String path = message.uri;
        boolean isFileOrAsset = false;
        if (message.type == 0) {
            isFileOrAsset = true;
            if (message.packageName != null) {
                path = ((b6.AssetKeyLookup) extra).assets.getAssetFilePathByName(path, message.packageName);
            } else {
                path = ((b6.AssetKeyLookup) secondary).assets.getAssetFilePathByName(path);
            }
        }

        // A null hwAcc is replaced with 0 so the unboxing below cannot throw.
        if (message.hwAcc == null) {
            message.hwAcc = 0L;
        }
        boolean autoPlay = message.autoPlay;
        long hwAcceleration = message.hwAcc;
        Context context = player.context;
        // Returns without loading anything when the player has no MediaPlayer, as before
        // createPlayer has run for it.
        if (player.mediaPlayer == null) {
            return;
        }

        try {
            if (player.mediaPlayer.isPlaying()) {
                player.mediaPlayer.stop();
            }

            Media media;
            if (isFileOrAsset) {
                media = new Media(player.libVlc, context.getAssets().openFd(path));
            } else {
                if (path.startsWith("content://")) {
                    media =
                            new Media(
                                    player.libVlc,
                                    context.getContentResolver().openFileDescriptor(Uri.parse(path), "r").getFileDescriptor());
                } else {
                    media = new Media(player.libVlc, Uri.parse(path));
                }
            }
            // The raw hwAcceleration value is used as an array index. It must lie inside the array
            // that x.HardwareAcceleration.values(4) returns, or an ArrayIndexOutOfBoundsException escapes, because only
            // IOException is caught below.
            int decoding = x.HardwareAcceleration.values(4)[(int) hwAcceleration];
            int decodingMode = x.HardwareAcceleration.decodingMode(decoding);
            // Decoding mode 1 turns hardware decoding off, and modes 2 and 3 turn it on with
            // forcing; any other mode leaves the Media default.
            if (decodingMode == 1) {
                media.setHWDecoderEnabled(false, false);
            } else if (decodingMode == 2 || decodingMode == 3) {
                media.setHWDecoderEnabled(true, true);
            }
            // These two options are added before the per-player options from player.options, which are
            // then appended to every media.
            if (decoding == 3) {
                media.addOption(":no-mediacodec-dr");
                media.addOption(":no-omxil-dr");
            }

            ArrayList vlcOptions = player.options;
            if (vlcOptions != null) {
                for (int i = 0, size = vlcOptions.size(); i < size; i++) {
                    media.addOption((String) vlcOptions.get(i));
                }
            }
            player.mediaPlayer.setMedia(media);
            // Releasing after setMedia drops only the reference this method created; autoPlay then
            // starts playback right away.
            media.release();
            if (autoPlay) {
                player.mediaPlayer.play();
            }
        } catch (IOException e) {
            Log.e("VlcPlayerHandler", "The media could not be opened", e);
        }
    }

    /**
     * Stores the three values in their named slots without change; the caller must supply the
     * types that the chosen methods cast to.
     */
    public VlcPlayerHandler(Object primary, Object secondary, Object extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    // The flag only selects this argument order.
    public VlcPlayerHandler(boolean extraFirst, Object extra, Object primary, Object secondary) {
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Sizes the TrackOutput array to the format list, so createCaptionTracks can fill index i for
     * format i. extra gets an SEI reordering queue whose consumer calls back into this object.
     */
    public VlcPlayerHandler(List closedCaptionFormats) {
        primary = closedCaptionFormats;
        secondary = new TrackOutput[closedCaptionFormats.size()];
        extra = new A4.ReorderingSeiMessageQueue(new A0.CaptionSeiConsumer(this));
    }

    // 26 creates the player registry; any other value creates a queue.
    public VlcPlayerHandler(int kind) {
        switch (kind) {
            case 26:
                primary = new LongSparseArray<>();
                return;
            default:
                primary = new ConcurrentLinkedQueue<>();
                return;
        }
    }

    /**
     * Picks the biometric back ends by SDK level: the platform BiometricManager on 29 and later,
     * and the fingerprint compat on 29 and earlier, so on 29 both are set.
     * canAuthenticateBiometric and checkFingerprintAuth read these two slots.
     */
    public VlcPlayerHandler(H0.DefaultInjector injector) {
        Context context = injector.mContext;
        primary = injector;
        int sdkInt = Build.VERSION.SDK_INT;
        secondary = sdkInt >= 29 ? q.BiometricApi29Impl.create(context) : null;
        extra = sdkInt <= 29 ? new G3.FingerprintManagerCompat(context) : null;
    }

    /**
     * Leaves all three slots null; they must be set before any method that casts them is called.
     */
    public VlcPlayerHandler() {
    }
}
