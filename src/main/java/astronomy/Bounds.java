/*
 * Holds a mutable longitude and latitude box as four public double limits.
 */
package astronomy;

public final class Bounds {
    public double minLng;
    public double maxLng;
    public double minLat;
    public double maxLat;
}
