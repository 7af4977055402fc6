// Plain stand-in of the sign-in service's app registry: apps by name.
package f4;

import java.util.HashMap;
import java.util.Map;

/**
 * Initializing a taken name reuses its app, where Firebase throws instead.
 */
public final class FirebaseApp {
    private static final Map<String, FirebaseApp> apps = new HashMap<>();

    public static synchronized FirebaseApp initialize(String name) {
        return apps.computeIfAbsent(name, key -> new FirebaseApp());
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = apps.get(name);
        if (app == null) {
            throw new IllegalStateException("No app named " + name);
        }
        return app;
    }
}
