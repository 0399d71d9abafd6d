// Stand-in for androidx.startup's StartupException (shrunk name; the real class is final).
package androidx.fragment.app;

public final class e0_2 extends RuntimeException {
    public e0_2(Throwable cause) {
        super(cause);
    }
}
