// Replaces the image library's header parser interface under the name the handler uses.
package z2;

import B0.ArrayPool;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.io.IOException;
import java.io.InputStream;

public interface ImageHeaderParser {
    ImageType getType(InputStream stream) throws IOException;

    /** The EXIF orientation, or -1 when there is none. */
    int getOrientation(InputStream stream, ArrayPool byteArrayPool) throws IOException;
}
