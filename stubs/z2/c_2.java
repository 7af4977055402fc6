// Replaces the image library's header parser interface under the name the handler uses.
package z2;

import B0.P_2;
import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;
import java.io.InputStream;

public interface c_2 {
    ImageHeaderParser.ImageType b(InputStream stream) throws IOException;

    /** The EXIF orientation, or -1 when there is none. */
    int c(InputStream stream, P_2 byteArrayPool) throws IOException;
}
