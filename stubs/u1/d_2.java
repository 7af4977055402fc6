// Replaces the media library's subtitle interface under the name the handler uses.
package u1;

import java.util.List;

public interface d_2 {
    int a(long timeUs);

    long b(int index);

    List g(long timeUs);

    int h();
}
