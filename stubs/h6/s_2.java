// Replaces the RPC library's client call under the name the handler uses.
package h6;

import f6.b0_2;
import f6.d0_2;
import f6.m0_2;
import java.util.concurrent.Executor;

public final class s_2 {
    public Descriptor a;
    public Executor b;
    /** The caller's listener. */
    public Listener e;
    public Options h;
    public Stream i;

    public static final class Descriptor {
        public d0_2 c;
    }

    public static final class Options {
        /** The deadline, or null. */
        public f6.s_2 a;
    }

    public interface Stream {
        /** Adds the stream's timeout detail. */
        void e(R0.d_2 detail);
    }

    public interface Listener {
        void onHeaders(b0_2 headers);

        void onMessage(Object message);

        void onReady();

        void onClose(m0_2 status, b0_2 trailers);
    }
}
