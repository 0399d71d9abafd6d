// Stand-in for datatransport SynchronizationGuard.CriticalSection (renamed).
package guard;

public interface GuardedWork {
    Object execute();
}
