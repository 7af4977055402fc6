// Replaces the layout solver's widget under the name the handler uses.
package z;

public class d_2 {
    /** The horizontal and vertical dimension behaviours. */
    public int[] o0 = new int[2];
    /** The horizontal and vertical match-constraint defaults. */
    public int[] t = new int[2];
    /** The dimension ratio. */
    public float V;
    /** The position. */
    public int a0;
    public int b0;
    /** Whether it has a baseline, and the baseline distance. */
    public boolean E;
    public int Z;
    private int width;
    private int height;

    public int o() {
        return width;
    }

    public int i() {
        return height;
    }

    public void K(int width) {
        this.width = width;
    }

    public void H(int height) {
        this.height = height;
    }
}
