// Stand-in for Media3 MediaSource.MediaPeriodId (renamed).
package net;

public class PeriodId {
}
