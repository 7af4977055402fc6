package android.support.v4.media;

import java.util.Iterator;

public final class c_2 {
    /** The failure for a renderer item that the player can't take. */
    public static RuntimeException i(Iterator iterator) {
        return new IllegalStateException("Renderer item not handled: " + iterator.next());
    }
}
