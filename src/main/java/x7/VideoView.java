/*
 * A TextureView that the player shows as its platform view. It only stores the texture entry and
 * media player given to its setters, and nothing in this class reads them back.
 */
package x7;

import J5.TextureRegistry;
import android.content.Context;
import android.view.TextureView;
import org.videolan.libvlc.MediaPlayer;

/** The view a player draws its video into. */
public final class VideoView extends TextureView {
    private TextureRegistry.Entry textureEntry;
    private MediaPlayer mediaPlayer;

    public VideoView(Context context) {
        super(context);
    }

    public void setTextureEntry(TextureRegistry.Entry textureEntry) {
        this.textureEntry = textureEntry;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
