/*
 * Single-method callback that performs an action with a given Context.
 */
package todo;

import android.content.Context;

public interface ContextAction {
    void run(Context c);
}
