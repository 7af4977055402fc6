// Replaces the layout library's measurer interface under the name the handler uses.
package C;

import A.b_2;
import z.d_2;

public interface f_2 {
    void b(d_2 widget, b_2 measure);
}
