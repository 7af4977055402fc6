// Plain stand-in of the Flutter host's platform-view factory.
package J5;

import android.content.Context;

public interface PlatformViewFactory {
    PlatformView create(Context context, int viewId, Object args);
}
