// Replaces the encoding library's encoder interface under the name the handler uses.
package s4;

import java.io.IOException;
import v4.f_2;

public interface a_2 {
    void a(Object value, f_2 context) throws IOException;
}
