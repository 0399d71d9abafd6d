/*
 * Holds shared singletons: this class's own instance and the no-op listener that DownloadRequest
 * uses by default.
 */
package download2;

public final class DownloadConstants {

    public static final DownloadConstants INSTANCE;
    public static final NoOpListener NO_OP_LISTENER;

    static {
        INSTANCE = new DownloadConstants();
        NO_OP_LISTENER = new NoOpListener();
    }
}
