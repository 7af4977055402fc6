// Replaces the encoding library's protobuf writer under the name the handler uses.
package v4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import s4.ObjectEncoder;

/**
 * Writes protobuf fields keyed by plain numbers; unlike the Firebase encoder, floats, doubles and
 * collections take the object path, not fixed-width or repeated fields.
 */
public final class ProtobufDataEncoderContext {
    private final OutputStream output;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallback;

    public ProtobufDataEncoderContext(
            OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    /**
     * Writes one field: integers and booleans as varints; strings, bytes and objects (through
     * their encoder, else the fallback) length-delimited. Null writes nothing.
     */
    public ProtobufDataEncoderContext add(int field, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        // Zero and false are written too; the Firebase encoder skips such defaults.
        if (value instanceof Integer || value instanceof Long || value instanceof Boolean) {
            writeVarint(field << 3);
            writeVarint(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
            return this;
        }
        byte[] bytes;
        if (value instanceof String) {
            bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
        } else if (value instanceof byte[]) {
            bytes = (byte[]) value;
        } else {
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
            (encoder != null ? encoder : fallback)
                    .encode(value,
                            new ProtobufDataEncoderContext(nested, objectEncoders, valueEncoders, fallback));
            bytes = nested.toByteArray();
        }
        writeVarint(field << 3 | 2);
        writeVarint(bytes.length);
        output.write(bytes);
        return this;
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            output.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write((int) value);
    }
}
