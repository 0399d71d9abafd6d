// Stand-in for androidx.transition's path-motion point holder (renamed).
package ga;

public final class PointWrapper {
    public float x, y;
}
