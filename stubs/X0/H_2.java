// Replaces the media library's track output under the name the handler uses.
package X0;

import q0.p_2;

public interface H_2 {
    void format(p_2 format);
}
