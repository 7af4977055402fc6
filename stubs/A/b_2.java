// Replaces the layout library's measure record under the name the handler uses.
package A;

public final class b_2 {
    /** Horizontal and vertical behaviours, measured width and height. */
    public int a;
    public int b;
    public int c;
    public int d;
    /** The measurer's width, height and baseline. */
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
}
