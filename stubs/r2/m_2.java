// Replaces the RPC library's subchannel arguments under the name the handler uses.
package r2;

import f6.b_2;
import java.util.List;

public final class m_2 {
    public final List a;
    public final b_2 b;
    public final Object[][] c;

    public m_2(List addresses, b_2 attributes, Object[][] options) {
        a = addresses;
        b = attributes;
        c = options;
    }
}
