// Replaces the image library's image reader interface under the name the handler uses.
package J2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;

public interface s_2 {
    ImageHeaderParser.ImageType A() throws IOException;

    int j() throws IOException;

    Bitmap n(BitmapFactory.Options options);

    void w();
}
