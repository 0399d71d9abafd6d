// Stand-in for a datatransport internal (shrunk name) as the tasbih page transformer's merged upload roles use it.
package logging;

public final class ChapterInfo {
    public static String tagFor(String tag) {
        return "TRuntime." + tag;
    }

    /**
     * Logs nothing here, unlike datatransport, which calls Log.
     */
    public static void error(String tag, String message, Throwable error) {
    }

    public static void debug(String tag, String message, Object argument) {
    }

    public static void warn(String tag, String message, Object argument) {
    }

    public static String tag(String tag) {
        return tagFor(tag);
    }
}
