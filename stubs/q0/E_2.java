// Replaces the media library's MIME type helper under the name the handler uses.
package q0;

import java.util.Locale;

public final class E_2 {
    /** The MIME type trimmed and in lower case; null stays null. */
    public static String p(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
