/* Stand-in for Media3's Util: m the API level of an encoding, n the channel mask of a count. */
package c2;

public final class r0_2 {
    public static int m(int encoding) {
        return 0;
    }

    public static int n(int channelCount) {
        return 0;
    }
}
