// Plain stand-in of the sign-in service's app registry: apps by name.
package f4;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    private static final Map<String, g_2> apps = new HashMap<>();

    public static synchronized g_2 initialize(String name) {
        return apps.computeIfAbsent(name, key -> new g_2());
    }

    public static synchronized g_2 f(String name) {
        g_2 app = apps.get(name);
        if (app == null) {
            throw new IllegalStateException("No app named " + name);
        }
        return app;
    }
}
