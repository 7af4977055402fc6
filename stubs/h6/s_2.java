// Replaces the RPC library's client call under the name the handler uses.
package h6;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;
import io.grpc.internal.ClientStream;
import java.util.concurrent.Executor;

public final class s_2 {
    public MethodDescriptor a;
    public Executor b;
    /** The caller's listener. */
    public ClientCall.Listener e;
    public CallOptions h;
    public ClientStream i;
}
