/* Stand-in for Glide's listener that drops a request manager when its lifecycle ends. */
package h8;

import com.bumptech.glide.manager.LifecycleListener;

public class j implements LifecycleListener {
    public j(Object retriever, Object lifecycle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Does nothing, unlike Glide, which drops the request manager here.
     */
    @Override
    public void onDestroy() {
    }
}
