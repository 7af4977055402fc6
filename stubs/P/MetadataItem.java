// Replaces the emoji library's metadata table under the name the handler uses.
package P;

import java.nio.ByteBuffer;

public final class MetadataItem {
    public final ByteBuffer bb;
    public final int bb_pos;

    public MetadataItem(ByteBuffer buffer, int position) {
        bb = buffer;
        bb_pos = position;
    }

    /** The field's offset from the table's start, or 0 when the table lacks it. */
    public int __offset(int field) {
        int vtable = bb_pos - bb.getInt(bb_pos);
        return field < bb.getShort(vtable) ? bb.getShort(vtable + field) : 0;
    }
}
