// Stand-in for Media3 MediaSourceEventListener (renamed).
package net;

public interface SourceEventListener {
    void onFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData);
}
