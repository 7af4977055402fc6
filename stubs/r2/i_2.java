// Replaces the emoji library's repository under the name the handler uses.
package r2;

import b0.t_2;

public final class i_2 {
    public final t_2 c;

    public i_2(t_2 root) {
        c = root;
    }
}
