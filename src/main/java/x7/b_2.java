package x7;

import J5.PlatformView;
import J5.TextureRegistry;
import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

/** One player, shown by the host as one platform view. */
public final class b_2 implements PlatformView {
    public final Context a;
    public final q_2 b;
    public final TextureRegistry.Entry c;
    public LibVLC h;
    public MediaPlayer i;
    public ArrayList<String> j;
    public final ArrayList k = new ArrayList();
    public final ArrayList l = new ArrayList();
    public boolean m;

    public b_2(Context context, q_2 view, TextureRegistry.Entry textureEntry) {
        a = context;
        b = view;
        c = textureEntry;
    }

    @Override
    public View getView() {
        return b;
    }

    /** Stops and releases the player and its engine, then the texture. */
    @Override
    public void dispose() {
        if (i != null) {
            i.J();
            i.release();
        }
        if (h != null) {
            h.release();
        }
        c.release();
        m = true;
    }
}
