// Replaces the support library's content info interface under the name the handler uses.
package R;

import android.content.ClipDescription;
import android.net.Uri;

public interface h_2 {
    Uri c();

    Uri f();

    ClipDescription m();

    Object o();

    void e();
}
