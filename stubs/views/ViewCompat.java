// Stand-in for an androidx.core content-receiving internal (shrunk name) as the tasbih page transformer's merged roles use it.
package views;

public final class ViewCompat {
    public static Object animatorMap;

    /**
     * Gives null here, which androidx.core uses for fully consumed content.
     */
    public static Object receiveContent(widget.InputView view, Object payload) {
        return null;
    }
}
