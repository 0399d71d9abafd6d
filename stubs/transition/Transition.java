// Stand-in for androidx.transition's Transition with the package-private state and steps TransitionManager's listener uses.
package transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import collection.ArrayMap;
import transitionvalues.TransitionValuesMaps;

public class Transition {
    /**
     * One map for all threads here, while androidx keeps one per thread.
     */
    private static final ArrayMap<Animator, AnimationInfo> runningAnimators = new ArrayMap<>();
    public ArrayList<TransitionValues> startValuesList;
    public ArrayList<TransitionValues> endValuesList;
    public TransitionValuesMaps startValues = new TransitionValuesMaps();
    public TransitionValuesMaps endValues = new TransitionValuesMaps();
    public int[] matchOrder = {2, 1, 3, 4};

    public static ArrayMap<Animator, AnimationInfo> getRunningAnimators() {
        return runningAnimators;
    }

    public void resume(View sceneRoot) {
    }

    public void clearValues(boolean start) {
    }

    public Transition addListener(RemoveFromRunning listener) {
        return this;
    }

    public void captureValues(ViewGroup sceneRoot, boolean start) {
    }

    public boolean isValidTarget(View view) {
        return true;
    }

    public TransitionValues getTransitionValues(View view, boolean start) {
        return null;
    }

    public TransitionValues getMatchedTransitionValues(View view, boolean viewInStart) {
        return null;
    }

    /**
     * Always false here, while androidx reports a change in captured properties.
     */
    public boolean isTransitionRequired(TransitionValues startValues, TransitionValues endValues) {
        return false;
    }

    public Transition getRootTransition() {
        return this;
    }

    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues,
            ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
    }

    public void runAnimators() {
    }
}
