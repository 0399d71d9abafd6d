// Stand-in for Media3 MediaMetricsListener.ErrorInfo (renamed).
package androidx.recyclerview.widget;

public class o0_2 {
    public final int a;
    public final int b;

    public o0_2(int errorCode, int subErrorCode) {
        this.a = errorCode;
        this.b = subErrorCode;
    }
}
