// Replaces the emoji library's metadata table under the name the handler uses.
package P;

import java.nio.ByteBuffer;

public final class y_2 {
    public final ByteBuffer d;
    public final int a;

    public y_2(ByteBuffer buffer, int position) {
        d = buffer;
        a = position;
    }

    /** The field's offset from the table's start, or 0 when the table lacks it. */
    public int a(int field) {
        int vtable = a - d.getInt(a);
        return field < d.getShort(vtable) ? d.getShort(vtable + field) : 0;
    }
}
