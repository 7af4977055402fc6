// Replaces the encoding library's encoder interface under the name the handler uses.
package s4;

import java.io.IOException;
import v4.ProtobufDataEncoderContext;

public interface Encoder {
    void encode(Object value, ProtobufDataEncoderContext context) throws IOException;
}
