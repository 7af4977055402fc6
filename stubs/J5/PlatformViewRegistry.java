// Plain stand-in of the Flutter host's platform-view registry.
package J5;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class PlatformViewRegistry {
    private final Context context;
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    PlatformViewRegistry(Context context) {
        this.context = context;
    }

    public boolean registerViewFactory(String viewType, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewType, factory) == null;
    }

    /** Creates a view of that type, as the engine does when the Flutter side shows one. */
    public PlatformView createView(String viewType, int viewId, Object args) {
        return factories.get(viewType).create(context, viewId, args);
    }
}
