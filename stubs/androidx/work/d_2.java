// Stand-in for WorkManager's Constraints content-uri triggers (shrunk name).
package androidx.work;

import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    public final Set<Object> a = new HashSet<>();
}
