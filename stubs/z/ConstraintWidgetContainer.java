// Plain stand-in of the layout solver's container: laying out only marks its graph fresh.
package z;

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public final ArrayList mChildren = new ArrayList();
    public final DependencyGraph mDependencyGraph = new DependencyGraph();
    public int pass;

    public void layout() {
        mDependencyGraph.mNeedBuildGraph = false;
    }

    public static final class DependencyGraph {
        public boolean mNeedBuildGraph;
    }
}
