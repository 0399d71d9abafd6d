/* Stand-in for AppCompatDelegateImpl's action-mode fields; O() updates the back callback. */
package i;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class a0_2 {
    public Object P;
    public Window E;
    public Runnable Q;
    public View O;
    public t0.r0_2 R;
    public Object N;
    public ViewGroup T;

    public void O() {
    }
}
