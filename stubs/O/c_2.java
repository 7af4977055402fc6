// Replaces the pool of L1.a_2 items under the name the handler uses.
package O;

import L1.a_2;
import java.util.ArrayDeque;

public final class c_2 {
    private final ArrayDeque<a_2> items = new ArrayDeque<>();

    /** Puts the item back; it must not be in the pool already. */
    public void g(a_2 item) {
        if (items.contains(item)) {
            throw new IllegalStateException("Already in the pool!");
        }
        items.push(item);
    }

    /** Takes an item out, or null when the pool is empty. */
    public a_2 take() {
        return items.poll();
    }
}
