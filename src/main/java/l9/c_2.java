/*
 * Sheet callback that cancels its dialog once the sheet reaches state 5; every other state, and
 * the b callback, are ignored.
 */
package l9;

import android.view.View;

public final class c_2 extends a_2 {
    public final e_2 a;

    public c_2(e_2 a) {
        this.a = a;
    }

    @Override
    public void b(View sheet) {
    }

    @Override
    public void c(int newState, View sheet) {
        if (newState == 5) {
            this.a.cancel();
        }
    }
}
