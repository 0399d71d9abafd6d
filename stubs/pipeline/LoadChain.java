// Stand-in for Glide's LoadPath (renamed).
package pipeline;

import java.util.List;

public final class LoadChain {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decodeSteps;
    public final Object listPool;

    public LoadChain(Class dataClass, Class resourceClass, Class transcodeClass, List decodeSteps, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        // Unchecked here; Glide's LoadPath rejects an empty list.
        this.decodeSteps = decodeSteps;
        this.listPool = listPool;
    }
}
