// Replaces the image library's buffered stream under the name the handler uses.
package J2;

import B0.ArrayPool;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in);
    }

    /** Drops the buffer; the wrapped stream, and the descriptor under it, stay with their owner. */
    @Override
    public void close() throws IOException {
        // Unlike the image library's close, this one leaves the wrapped stream open and returns no
        // buffer to the pool.
        buf = null;
    }
}
