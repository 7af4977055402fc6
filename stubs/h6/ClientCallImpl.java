// Replaces the RPC library's client call under the name the handler uses.
package h6;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;
import io.grpc.internal.ClientStream;
import java.util.concurrent.Executor;

public final class ClientCallImpl {
    public MethodDescriptor method;
    public Executor callExecutor;
    /** The caller's listener. */
    public ClientCall.Listener observer;
    public CallOptions callOptions;
    public ClientStream stream;
}
