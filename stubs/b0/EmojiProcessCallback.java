// Replaces the emoji library's match callback under the name the handler uses.
package b0;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer emoji);

    Object getResult();
}
