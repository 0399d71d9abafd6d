// Stand-in for androidx.transition's TransitionValuesMaps (package-private).
package transitionvalues;

import android.util.SparseArray;
import android.view.View;

import collection.ArrayMap;
import androidx.collection.LongSparseArray;

public class TransitionValuesMaps {
    public final ArrayMap<View, transition.TransitionValues> viewValues = new ArrayMap<>();
    public final SparseArray<View> idValues = new SparseArray<>();
    public final LongSparseArray<View> itemIdValues = new LongSparseArray<>();
    public final ArrayMap<String, View> nameValues = new ArrayMap<>();
}
