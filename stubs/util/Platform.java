// Stand-in for Media3 Util's platform tag (renamed).
package util;

public class Platform {
    public static final String INFO = "";
}
