// Stands in for Media3's package-private MediaSessionServiceStub, as AzanMedia3Service's copied
// service internals hold it.
package app.surface;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class t2_2 {
    public final Set<Object> t = new HashSet<>();
    public final Handler u = new Handler(Looper.getMainLooper());
    public final List<Object> v = new ArrayList<>();

    public t2_2(Object service) {
    }
}
