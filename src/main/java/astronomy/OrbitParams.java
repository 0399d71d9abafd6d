/*
 * Holds a mutable set of orbital elements as public fields, with the epoch stored as a whole day
 * count.
 */
package astronomy;

public final class OrbitParams {
    public double semiMajorAxis;
    public double eccentricity;
    public double inclination;
    public int epochDay;
    public double argPerihelion;
    public double ascNode;
    public double meanAnomaly;
}
