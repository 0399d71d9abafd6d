// Stand-in for ConstraintLayout's BasicMeasure.Measurer (shrunk name).
package c0;

public interface f_2 {
    void b(z.d_2 widget, a0.b_2 measure);
}
