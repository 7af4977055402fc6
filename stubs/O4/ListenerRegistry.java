// Replaces the messaging library's listener registry under the name the handler uses.
package O4;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ListenerRegistry {
    /** The listeners by event name. */
    public final Map<String, Set> listeners = new HashMap<>();
}
