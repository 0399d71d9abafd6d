// Stand-in for Media3 MediaSource.MediaPeriodId (renamed).
package source;

public class PeriodId {
}
