// Replaces the emoji library's span under the name the handler uses: marks a range drawn as one emoji.
package b0;

public final class EmojiSpan {
    public final TypefaceEmojiRasterizer mRasterizer;

    public EmojiSpan(TypefaceEmojiRasterizer emoji) {
        mRasterizer = emoji;
    }
}
