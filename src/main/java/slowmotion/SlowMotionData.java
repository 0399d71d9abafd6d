/*
 * Metadata entry holding a list of slow-motion segments that must be in time order and must not
 * overlap. The constructor walks the list once and passes the result to Checks.checkArgument.
 * Equality, hashing and text all come from the list.
 */
package slowmotion;

import check.Checks;

import java.util.ArrayList;

import metadata.MetadataEntry;

public final class SlowMotionData implements MetadataEntry {

    public final ArrayList<Segment> segments;

    public SlowMotionData(ArrayList<Segment> segments) {
        // The list is kept by reference, so later changes by the caller show through here.
        this.segments = segments;
        boolean sortedSegments = true;
        // An empty list or a one-element list passes at once.
        if (!segments.isEmpty()) {
            long startOffsetUs = segments.get(0).endTimeMs;
            for (int i = 1; i < segments.size(); i++) {
                // Each segment must start no earlier than the previous one ends. Segments 0–1000
                // then 1000–2000 pass, while a start of 900 after an end of 1000 fails.
                if (segments.get(i).startTimeMs < startOffsetUs) {
                    sortedSegments = false;
                    break;
                }
                startOffsetUs = segments.get(i).endTimeMs;
            }
        }
        Checks.checkArgument(sortedSegments);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionData.class != obj.getClass()) {
            return false;
        }
        SlowMotionData other = (SlowMotionData) obj;
        return this.segments.equals(other.segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
