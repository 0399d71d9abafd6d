/*
 * Holds lookup state: a shared LoadChain constant over Object types, an ArrayMap cache created
 * with capacity 0, and an AtomicReference holder that starts empty.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import pipeline.DecodeStep;
import pipeline.LoadChain;
import transcode.PassThroughTranscoder;

public final class LookupCache {
    /**
     * Its one DecodeStep has an empty list and a PassThroughTranscoder.
     */
    public static final LoadChain EMPTY_ENTRY = new LoadChain(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new PassThroughTranscoder(0), null)), null);
    public final ArrayMap<Object, Object> cache = new ArrayMap<>(0);
    public final AtomicReference holder = new AtomicReference();
}
