// Stand-in for ConstraintLayout's BasicMeasure.Measure (shrunk name).
package a0;

public final class b_2 {
    public int a, b, c, d, e, f, g, j;
    public boolean h, i;
}
