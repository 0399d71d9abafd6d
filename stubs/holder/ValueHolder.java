// Stand-in for Media3 UI's PlayerView.SurfaceSyncGroupCompatV34 (renamed); the shrunk name also stands for the
// audio sink holder TaskRunnable's kind 12 reads (value).
package holder;

public final class ValueHolder {
    public Object value;
}
