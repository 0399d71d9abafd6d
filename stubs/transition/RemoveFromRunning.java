// Stand-in for androidx.transition's listener that drops an ended transition from the running list.
package transition;

import java.util.ArrayList;

import android.view.ViewGroup;

import collection.ArrayMap;

public class RemoveFromRunning {
    public final MultiListener owner;
    public final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions;

    public RemoveFromRunning(MultiListener owner, ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions) {
        this.owner = owner;
        this.runningTransitions = runningTransitions;
    }
}
