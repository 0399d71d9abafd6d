// Stand-in for WorkManager's WorkRequest (shrunk name).
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class n_2 {
    public UUID a;
    public z5.i_2 b;
    public Set<String> c;
}
