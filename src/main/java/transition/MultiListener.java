/*
 * Starts a pending Transition on sceneRoot at the first pre-draw after this listener is
 * registered, or drops it if the root is detached first; sceneRoot and transition must be set
 * before registration. onPreDraw claims the root from TransitionManager.pendingTransitions, adds
 * the transition to the root's running list, captures values, pairs start and end TransitionValues
 * in the order set by matchOrder, cancels older animators on the same window that touch those
 * views, then creates and runs the new animators. Both callbacks unregister the listener, so each
 * instance acts once.
 */
package transition;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

import collection.ArrayMap;
import androidx.collection.LongSparseArray;
import collection.SimpleArrayMap;
import transitionvalues.TransitionValuesMaps;

public final class MultiListener
        implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * Key for both TransitionManager.pendingTransitions and the running-transitions map, and the
     * root whose views are matched and animated.
     */
    public ViewGroup sceneRoot;

    public Transition transition;

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // After detach no pre-draw is expected, so both registrations are dropped and the root
        // leaves the pending set; an onPreDraw that still fires then finds nothing to remove and
        // returns early.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingTransitions.remove(sceneRoot);
        // Transitions already running on this root get resume, the same call onPreDraw makes after
        // capturing values, since this path never reaches it.
        ArrayList<Transition> runningTransitions = TransitionManager.getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Transition runningTransition : runningTransitions) {
                runningTransition.resume(sceneRoot);
            }
        }
        // clearValues(true) is called on the transition because no animators will be built for it
        // from here.
        transition.clearValues(true);
    }

    @Override
    public boolean onPreDraw() {
        // Unregistering first makes the listener one-shot whichever branch follows.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // Don't start the transition if it's no longer pending.
        if (!TransitionManager.pendingTransitions.remove(sceneRoot)) {
            // Returning true still lets this frame draw; only the transition is skipped.
            return true;
        }

        // Add to running list, handle end to remove it
        final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions = TransitionManager.getRunningTransitions();
        // A snapshot of the earlier list is taken before the new transition is added, so only
        // transitions that were already running get resume below; it stays null when there were
        // none.
        ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
        ArrayList<Transition> previousRunningTransitions = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }
        currentTransitions.add(transition);
        transition.addListener(new RemoveFromRunning(this, runningTransitions));

        transition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null) {
            for (Transition runningTransition : previousRunningTransitions) {
                runningTransition.resume(sceneRoot);
            }
        }
        // Fresh lists replace any from an earlier run. The two lists are kept the same length:
        // index i in each forms one start/end pair, with null on the side where the view has no
        // values.
        transition.startValuesList = new ArrayList<>();
        transition.endValuesList = new ArrayList<>();

        TransitionValuesMaps startValues = transition.startValues;
        TransitionValuesMaps endValues = transition.endValues;

        // Now find the union of start and end Views. We'll iterate through this list
        // and look for pairs of Views to play between. Views found in both
        // scenes are added first, then Views that are only in either start or end scene.
        final SimpleArrayMap<View, TransitionValues> unmatchedStartValues =
                new ArrayMap<>((ArrayMap<View, TransitionValues>) startValues.viewValues);
        // These maps start from the captured viewValues and shrink as views are paired; whatever
        // remains after the match loop is unmatched.
        SimpleArrayMap<View, TransitionValues> unmatchedEndValues =
                new ArrayMap<>((ArrayMap<View, TransitionValues>) endValues.viewValues);

        // Each matchOrder entry selects one strategy: 1 instance, 3 id, 2 name, 4 item id; other
        // codes do nothing. Strategies run in array order, and a view paired earlier is gone from
        // the unmatched maps, so later ones skip it. With matchOrder {3, 1}, a view keeping its id
        // pairs by id and the instance pass sees only the rest.
        for (int i = 0; i < transition.matchOrder.length; i++) {
            int matchOrder = transition.matchOrder[i];
            switch (matchOrder) {
                // The instance pass walks backwards because removeAt(j) shifts later entries down;
                // a forward walk would skip the entry after each removal.
                case 1:
                    // match by view instance
                    for (int j = unmatchedStartValues.mSize - 1; j >= 0; j--) {
                        View view = unmatchedStartValues.keyAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            TransitionValues endValues2 = unmatchedEndValues.remove(view);
                            if (endValues2 != null && transition.isValidTarget(endValues2.view)) {
                                TransitionValues startValues2 = unmatchedStartValues.removeAt(j);
                                transition.startValuesList.add(startValues2);
                                transition.endValuesList.add(endValues2);
                            }
                        }
                    }
                    break;
                case 3: {
                    // match by view id
                    SparseArray<View> startIds = (SparseArray<View>) startValues.idValues;
                    SparseArray<View> endIds = (SparseArray<View>) endValues.idValues;
                    int numStartIds = startIds.size();
                    // A start view is paired with the end view captured under the same id; both
                    // must be valid targets and still unmatched.
                    for (int j = 0; j < numStartIds; j++) {
                        View startView = startIds.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            int id = startIds.keyAt(j);
                            View endView = endIds.get(id);
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValues2 = unmatchedStartValues.get(startView);
                                TransitionValues endValues2 = unmatchedEndValues.get(endView);
                                // A null on either side means that view was already paired by an
                                // earlier strategy, so nothing is added.
                                if (startValues2 != null && endValues2 != null) {
                                    transition.startValuesList.add(startValues2);
                                    transition.endValuesList.add(endValues2);
                                    unmatchedStartValues.remove(startView);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    // match by name
                    SimpleArrayMap<String, View> startNames = (ArrayMap<String, View>)
                            startValues.nameValues;
                    SimpleArrayMap<String, View> endNames = (ArrayMap<String, View>)
                            endValues.nameValues;
                    // Same scheme as the id pass, keyed by the name string shared between the
                    // start and end captures.
                    int numStartNames = startNames.mSize;
                    for (int j = 0; j < numStartNames; j++) {
                        View startView = startNames.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = endNames.get(startNames.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValues2 = unmatchedStartValues.get(startView);
                                TransitionValues endValues2 = unmatchedEndValues.get(endView);
                                if (startValues2 != null && endValues2 != null) {
                                    transition.startValuesList.add(startValues2);
                                    transition.endValuesList.add(endValues2);
                                    unmatchedStartValues.remove(startView);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    // match by item id
                    LongSparseArray<View> startItemIds = (LongSparseArray<View>)
                            startValues.itemIdValues;
                    LongSparseArray<View> endItemIds = (LongSparseArray<View>)
                            endValues.itemIdValues;
                    // Same scheme again, keyed by the long item id.
                    int numStartItemIds = startItemIds.size();
                    for (int j = 0; j < numStartItemIds; j++) {
                        View startView = startItemIds.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = endItemIds.get(startItemIds.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValues2 = unmatchedStartValues.get(startView);
                                TransitionValues endValues2 = unmatchedEndValues.get(endView);
                                if (startValues2 != null && endValues2 != null) {
                                    transition.startValuesList.add(startValues2);
                                    transition.endValuesList.add(endValues2);
                                    unmatchedStartValues.remove(startView);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }

        // Add the remaining unmatched TransitionValues.
        for (int i = 0; i < unmatchedStartValues.mSize; i++) {
            // Leftover start entries get a null end partner, and leftover end entries below get a
            // null start partner, keeping the lists aligned; entries whose view is not a valid
            // target are left out.
            TransitionValues startValues2 = unmatchedStartValues.valueAt(i);
            if (transition.isValidTarget(startValues2.view)) {
                transition.startValuesList.add(startValues2);
                transition.endValuesList.add(null);
            }
        }
        for (int i = 0; i < unmatchedEndValues.mSize; i++) {
            TransitionValues endValues2 = unmatchedEndValues.valueAt(i);
            if (transition.isValidTarget(endValues2.view)) {
                transition.endValuesList.add(endValues2);
                transition.startValuesList.add(null);
            }
        }

        // Animators known to Transition, shared across transitions; the loop runs from the end
        // because entries can be removed inside it.
        final SimpleArrayMap<Animator, AnimationInfo> runningAnimators =
                Transition.getRunningAnimators();
        final int numOldAnims = runningAnimators.mSize;
        final WindowId windowId = sceneRoot.getWindowId();

        for (int i = numOldAnims - 1; i >= 0; i--) {
            Animator anim = runningAnimators.keyAt(i);
            if (anim != null) {
                final AnimationInfo oldInfo = runningAnimators.get(anim);
                if (oldInfo != null) {
                    final Transition oldAnimTransition = oldInfo.transition;
                    View view = oldInfo.view;

                    // Only animators with a view on this root's window are considered.
                    if (view != null && windowId.equals(oldInfo.windowId)) {
                        final TransitionValues oldInfoStartValues = oldInfo.values;
                        final TransitionValues startValues2 =
                                transition.getTransitionValues(view, true);
                        TransitionValues endValues2 = transition.getMatchedTransitionValues(view, true);

                        // An old animator is a candidate when the new transition holds values for
                        // its view; when getMatchedTransitionValues finds none, the end viewValues
                        // map is checked directly as well.
                        boolean cancel = (startValues2 != null || endValues2 != null);
                        if (!cancel) {
                            endValues2 = ((ArrayMap<View, TransitionValues>) transition.endValues.viewValues).get(view);
                            cancel = (startValues2 != null || endValues2 != null);
                        }
                        // It is stopped only if its own transition reports a change between its
                        // recorded values and the new end values; a started or running animator is
                        // cancelled, and any other is just removed from the map.
                        if (cancel && oldAnimTransition.isTransitionRequired(oldInfoStartValues, endValues2)) {
                            oldAnimTransition.getRootTransition().getClass();
                            if (anim.isRunning() || anim.isStarted()) {
                                anim.cancel();
                            } else {
                                runningAnimators.remove(anim);
                            }
                        }
                    }
                }
            }
        }

        // Animators are built from the full captured maps plus the paired lists, then started;
        // returning true lets the frame draw.
        transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList,
                transition.endValuesList);
        transition.runAnimators();
        return true;
    }
}
