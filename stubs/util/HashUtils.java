// Stand-in for Glide's Util.hashCode (renamed): an int combined with an object's hash.
package util;

public final class HashUtils {
    public static int hash(int value, Object object) {
        return com.bumptech.glide.util.Util.hashCode(object, value);
    }
}
