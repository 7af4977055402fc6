// Replaces the support library's content info interface under the name the handler uses.
package R;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoCompatImpl {
    Uri getContentUri();

    Uri getLinkUri();

    ClipDescription getDescription();

    Object getInputContentInfo();

    void requestPermission();
}
