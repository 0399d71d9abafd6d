/* Stand-in for core's ViewPropertyAnimatorCompat: a animates a view or sets alpha, b cancels, d sets the listener. */
package t0;

import android.view.View;

public class r0_2 {
    public static r0_2 a(View view) {
        return new r0_2();
    }

    /**
     * Changes nothing here, while core's alpha animates the view.
     */
    public r0_2 a(float alpha) {
        return this;
    }

    public void b() {
    }

    public r0_2 d(Object listener) {
        return this;
    }
}
