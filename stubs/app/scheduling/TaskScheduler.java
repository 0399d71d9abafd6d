// Stand-in for datatransport's DefaultScheduler (renamed).
package app.scheduling;

import java.util.concurrent.Executor;

import app.backend.Backends;
import app.model.RingSelectListener;
import app.storage.EventStorage;

/**
 * Only stores its five collaborators, unlike DefaultScheduler, which also schedules event sends.
 */
public final class TaskScheduler {
    public final Executor executor;
    public final Backends backends;
    public final RingSelectListener workScheduler;
    public final EventStorage eventStore;
    public final EventStorage guard;

    public TaskScheduler(Executor executor, Backends backends, RingSelectListener workScheduler, EventStorage eventStore, EventStorage guard) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
