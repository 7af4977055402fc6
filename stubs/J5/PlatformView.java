// Plain stand-in of the Flutter host's platform view.
package J5;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
