// Stand-in for Media3 UI's PlayerView.SurfaceSyncGroupCompatV34 (renamed).
package holder;

public final class ValueHolder {
}
