/* Stand-in for Glide's LifecycleListener (shrunk name), as Glide's Target extends it. */
package h8;

public interface i_2 extends com.bumptech.glide.manager.LifecycleListener {
}
