/*
 * Immutable slow-motion time range from startTimeMs to endTimeMs with a speed divisor, compared by
 * value. The constructor passes start < end to Checks.checkArgument, so a range of zero length or
 * a reversed range fails that check. SlowMotionData keeps these in order.
 */
package slowmotion;

import app.download.Util;
import app.util3.StringJoiner;

import check.Checks;

import java.util.Locale;
import java.util.Objects;

public final class Segment {

    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
        Checks.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    // Object methods

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Segment.class != obj.getClass()) {
            return false;
        }
        Segment other = (Segment) obj;
        return startTimeMs == other.startTimeMs
                && endTimeMs == other.endTimeMs
                && speedDivisor == other.speedDivisor;
    }

    @Override
    public final int hashCode() {
        // Objects.hash combines the same three fields that equals compares, so equal segments hash
        // alike.
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public final String toString() {
        String info = Util.INFO;
        Locale locale = Locale.US;
        // buildWithLong returns its StringBuilder, so the remaining fields are appended to it. For
        // example, 0, 1000 and 4 give "Segment: startTimeMs=0, endTimeMs=1000, speedDivisor=4".
        return StringJoiner.buildWithLong(startTimeMs, "Segment: startTimeMs=", ", endTimeMs=").append(endTimeMs)
                .append(", speedDivisor=").append(speedDivisor).toString();
    }
}
