// Replaces the emoji library's emoji under the name the handler uses.
package b0;

import P.MetadataItem;

public final class TypefaceEmojiRasterizer {
    /** Bits 0 and 1 cache the glyph check (1 none, 2 drawable); bit 2 is kept apart. */
    public int mCache;
    public final boolean defaultEmoji;
    private final MetadataItem metadata;

    public TypefaceEmojiRasterizer(MetadataItem metadata, boolean defaultEmoji) {
        this.metadata = metadata;
        this.defaultEmoji = defaultEmoji;
    }

    public MetadataItem getMetadataItem() {
        return metadata;
    }
}
