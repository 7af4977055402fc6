// Replaces the RPC library's subchannel arguments under the name the handler uses.
package r2;

import io.grpc.Attributes;
import java.util.List;

public final class CreateSubchannelArgs {
    public final List addrs;
    public final Attributes attrs;
    public final Object[][] customOptions;

    public CreateSubchannelArgs(List addresses, Attributes attributes, Object[][] options) {
        addrs = addresses;
        attrs = attributes;
        customOptions = options;
    }
}
