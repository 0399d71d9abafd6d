// Stands in for Media3's internal release of a pending controller connection.
package app.surface;

public final class r3_2 {
    public static void h(Object controllerEntry) {
    }
}
