// Stand-in for Media3 MediaMetricsListener.PendingFormatUpdate (renamed).
package exo;

import common.TrackFormat;

public class PendingFormat {
    public Object value;

    /**
     * Keeps only format, while Media3 keeps all three.
     */
    public PendingFormat(int selectionReason, TrackFormat format, String sessionId) {
        this.value = format;
    }
}
