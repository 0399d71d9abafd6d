// Stand-in for androidx.tracing's Trace (renamed; isTracing = isEnabled).
package app.prefs;

public final class Prefs {
    public static boolean isTracing() {
        return androidx.tracing.Trace.isEnabled();
    }

    public static void beginSection(String label) {
        androidx.tracing.Trace.beginSection(label);
    }
}
