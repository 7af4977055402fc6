// Replaces the emoji library's trie node under the name the handler uses.
package b0;

import android.util.SparseArray;

public final class MetadataRepoNode {
    /** The children by code point, or null. */
    public SparseArray mChildren;
    /** The emoji that ends here, or null. */
    public TypefaceEmojiRasterizer mData;
}
