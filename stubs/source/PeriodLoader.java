// Stand-in for Media3 ProgressiveMediaPeriod (renamed).
package source;

import extractor.SeekIndex;

public class PeriodLoader {
    public void setSeekIndex(SeekIndex seekIndex) {
    }
}
