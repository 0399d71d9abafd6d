/*
 * Metadata entry holding a capture frame rate and an svcTemporalLayerCount, compared by value.
 */
package slowmotion;

import metadata.MetadataEntry;

public final class SmtaMetadata implements MetadataEntry {

    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    // Object methods

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SmtaMetadata.class != obj.getClass()) {
            return false;
        }
        SmtaMetadata other = (SmtaMetadata) obj;
        return captureFrameRate == other.captureFrameRate
                && svcTemporalLayerCount == other.svcTemporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the seed for the usual multiply-by-31 combination. For example, rate
        // 240.0f and count 4 give 31 * (527 + Float.hashCode(240.0f)) + 4.
        int result = 527 + Float.hashCode(captureFrameRate);
        result = 31 * result + svcTemporalLayerCount;
        return result;
    }

    @Override
    public final String toString() {
        // For example, 240.0f and 4 print as "smta: captureFrameRate=240.0,
        // svcTemporalLayerCount=4".
        return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount="
                + svcTemporalLayerCount;
    }
}
