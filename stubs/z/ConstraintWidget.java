// Replaces the layout solver's widget under the name the handler uses.
package z;

/**
 * Sizes are kept as set, without the library's raise to mMinWidth or mMinHeight.
 */
public class ConstraintWidget {
    public int[] mListDimensionBehaviors = new int[2];
    public int[] mResolvedMatchConstraintDefault = new int[2];
    public float mDimensionRatio;
    public int mMinWidth;
    public int mMinHeight;
    public boolean hasBaseline;
    public int mBaselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
