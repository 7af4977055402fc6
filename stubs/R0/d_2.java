// Replaces the RPC library's detail builder under the name the handler uses.
package R0;

import java.util.ArrayList;

public final class d_2 {
    private final ArrayList<String> details;

    public d_2(int capacity) {
        details = new ArrayList<>(capacity);
    }

    public d_2 add(String key, Object value) {
        details.add(key + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return details.toString();
    }
}
