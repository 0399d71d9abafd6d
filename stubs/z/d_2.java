// Stand-in for ConstraintLayout's ConstraintWidget (shrunk name).
package z;

public class d_2 {
    public int[] p0 = new int[2];
    public int[] t = new int[2];
    public float W;
    public boolean E;
    public int b0, c0;
    protected int width, height, baseline;

    /**
     * Ignores visibility; ConstraintLayout gives 0 when gone.
     */
    public int q() {
        return width;
    }

    public int k() {
        return height;
    }

    public void O(int width) {
        this.width = width;
    }

    public void L(int height) {
        this.height = height;
    }

    public void I(int baseline) {
        this.baseline = baseline;
    }
}
