// Stand-in for datatransport SynchronizationGuard.CriticalSection (renamed).
package sync;

public interface GuardedTask {
    Object execute();
}
