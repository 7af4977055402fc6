// Plain stand-in of VLC's media player: keeps the state that the channels set and read, and plays nothing.
package org.videolan.libvlc;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import java.util.ArrayList;

public final class MediaPlayer {
    private final VideoOutput videoOutput = new VideoOutput();
    public Media media;
    public RendererItem renderer;
    private boolean playing;
    private long time;
    private int volume = 100;
    private float rate = 1;
    private int spuTrack = -1;
    private int audioTrack = -1;
    private int videoTrack = -1;
    private long spuDelay;
    private long audioDelay;
    private float scale;
    private String aspectRatio;
    private String recordDirectory;
    private final ArrayList<TrackDescription> spuTracks = new ArrayList<>();
    private final ArrayList<TrackDescription> audioTracks = new ArrayList<>();

    public MediaPlayer(LibVLC libVlc) {
    }

    public VideoOutput getVLCVout() {
        return videoOutput;
    }

    public void setMedia(Media media) {
        this.media = media;
        time = 0;
    }

    /** Plays, when there is media. */
    public void play() {
        // Playing starts at once here; VLC starts asynchronously, so isPlaying can lag behind.
        playing = media != null;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        time = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Turns the video track on or off; nothing is drawn here. */
    public void setVideoTrackEnabled(boolean enabled) {
    }

    /** Sets the event listener; no events come from this stand-in. */
    public void setEventListener(EventListener listener) {
    }

    /** Renders on the given renderer, or locally with null. */
    public void setRenderer(RendererItem renderer) {
        this.renderer = renderer;
    }

    /** Nothing plays here, so there is no end to repeat from. */
    public void setRepeat(boolean repeat) {
    }

    public TrackDescription[] getSpuTracks() {
        return spuTracks.toArray(new TrackDescription[0]);
    }

    public TrackDescription[] getAudioTracks() {
        return audioTracks.toArray(new TrackDescription[0]);
    }

    /** The video tracks: nothing is decoded, so none. */
    public TrackDescription[] getVideoTracks() {
        return new TrackDescription[0];
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Starts at 0 here even with no media; VLC gives -1 when there is no media.
     */
    public long getTime() {
        return time;
    }

    /** -1: the length is unknown, nothing is decoded. */
    public long getLength() {
        return -1;
    }

    public boolean isSeekable() {
        // Any media counts as seekable here; VLC asks the opened stream.
        return media != null;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getRate() {
        return rate;
    }

    public void setSpuTrack(int spuTrack) {
        this.spuTrack = spuTrack;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    public void setAudioTrack(int audioTrack) {
        this.audioTrack = audioTrack;
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public void setVideoTrack(int videoTrack) {
        this.videoTrack = videoTrack;
    }

    public int getVideoTrack() {
        return videoTrack;
    }

    public void setSpuDelay(long spuDelay) {
        this.spuDelay = spuDelay;
    }

    public long getSpuDelay() {
        return spuDelay;
    }

    public void setAudioDelay(long audioDelay) {
        this.audioDelay = audioDelay;
    }

    public long getAudioDelay() {
        return audioDelay;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    /** Adds a subtitle (type 0) or audio (type 1) file as a new track, selected when asked. */
    public boolean addSlave(int type, Uri uri, boolean select) {
        ArrayList<TrackDescription> tracks = type == 0 ? spuTracks : audioTracks;
        TrackDescription track = new TrackDescription(tracks.size(), uri.getLastPathSegment());
        tracks.add(track);
        if (select && type == 0) {
            spuTrack = track.id;
        } else if (select) {
            audioTrack = track.id;
        }
        return true;
    }

    /** Starts recording into a directory, or stops with null; false when already in that state. */
    public boolean record(String directory) {
        if ((directory == null) == (recordDirectory == null)) {
            return false;
        }
        recordDirectory = directory;
        return true;
    }

    public void release() {
        playing = false;
    }

    public static final class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public interface EventListener {
        void onEvent(int type);
    }

    /** The video output: sized and given a surface, and draws nothing here. */
    public static final class VideoOutput {
        public void setWindowSize(int width, int height) {
        }

        public void setVideoSurface(SurfaceTexture surfaceTexture) {
        }
    }
}
