// Replaces the RPC library's subchannel arguments under the name the handler uses.
package r2;

import io.grpc.Attributes;
import java.util.List;

public final class m_2 {
    public final List a;
    public final Attributes b;
    public final Object[][] c;

    public m_2(List addresses, Attributes attributes, Object[][] options) {
        a = addresses;
        b = attributes;
        c = options;
    }
}
