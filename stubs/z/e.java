// Plain stand-in of the layout solver's container: laying out only marks its graph fresh.
package z;

import java.util.ArrayList;

public class e extends d_2 {
    public final ArrayList p0 = new ArrayList();
    public final DependencyGraph r0 = new DependencyGraph();
    /** The optimization level. */
    public int s0;

    public void Q() {
        r0.a = false;
    }

    public static final class DependencyGraph {
        /** Whether it needs rebuilding. */
        public boolean a;
    }
}
