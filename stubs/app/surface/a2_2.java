// Stands in for a Media3 session internal: the largest artwork size the session decodes.
package app.surface;

import java.util.function.Supplier;

public final class a2_2 {
    public static final Supplier<Integer> E = () -> 0;
}
