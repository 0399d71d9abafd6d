/*
 * Declares a load target that also receives Glide lifecycle events, with methods that take
 * callbacks, a request, loaded data and drawables.
 */
package l8;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import k8.h_2;

public interface b_2 extends LifecycleListener {
    void b(h_2 callback);

    k8.c_2 i();

    void d(h_2 callback);

    void c(Object data);

    void e(Drawable drawable);

    void h(Drawable drawable);

    void j(Drawable drawable);

    void f(k8.c_2 request);
}
