// Stand-in for androidx.transition's TransitionManager with its private pending and running lists.
package transition;

import android.view.ViewGroup;

import java.util.ArrayList;

import collection.ArrayMap;

public class TransitionManager {
    public static final ArrayList<ViewGroup> pendingTransitions = new ArrayList<>();
    /**
     * Shared across threads here, while androidx keeps a weakly held map per thread.
     */
    private static final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions = new ArrayMap<>();

    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        return runningTransitions;
    }
}
