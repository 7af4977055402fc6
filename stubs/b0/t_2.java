// Replaces the emoji library's trie node under the name the handler uses.
package b0;

import android.util.SparseArray;

public final class t_2 {
    /** The children by code point, or null. */
    public SparseArray a;
    /** The emoji that ends here, or null. */
    public TypefaceEmojiRasterizer b;
}
