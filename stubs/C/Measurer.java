// Replaces the layout library's measurer interface under the name the handler uses.
package C;

import A.Measure;
import z.ConstraintWidget;

public interface Measurer {
    void measure(ConstraintWidget widget, Measure measure);
}
