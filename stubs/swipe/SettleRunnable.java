// Stand-in for Material's SwipeDismissBehavior.SettleRunnable: keeps a released view settling.
package swipe;

import android.view.View;

public final class SettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    /**
     * Does nothing here, while Material's version keeps settling and reposts itself.
     */
    @Override
    public void run() {
    }
}
