/*
 * Base for sheet callbacks: subclasses must implement b and c, while a does nothing by default.
 */
package l9;

import android.view.View;

public abstract class a_2 {

    public abstract void b(View sheet);

    public abstract void c(int newState, View sheet);

    public void a(View sheet) {
    }
}
