// Replaces the RPC library's stream listener interface under the name the handler uses.
package h6;

import X0.x_2;
import f6.b0_2;
import f6.m0_2;

public interface v_2 {
    void d(x_2 producer);

    void i();

    void k(m0_2 status, u_2 progress, b0_2 trailers);

    void l(b0_2 headers);
}
