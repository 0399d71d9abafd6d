// Stand-in for the shrinker's enum helper (renamed): the ordinal of an unboxed enum value (values start at 1).
package helpers;

public final class FileUtils {
    public static int ordinal(int value) {
        return value - 1;
    }
}
