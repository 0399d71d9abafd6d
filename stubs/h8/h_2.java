/* Stand-in for Glide's LifecycleLifecycle; h adds a listener. */
package h8;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public class h_2 implements Lifecycle {
    public h_2(androidx.lifecycle.Lifecycle lifecycle) {
    }

    /**
     * Keeps no listener, unlike Glide, which stores and notifies it.
     */
    @Override
    public void addListener(LifecycleListener listener) {
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    public void h(LifecycleListener listener) {
    }
}
