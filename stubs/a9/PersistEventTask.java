// Stand-in for a datatransport internal (shrunk name) as BackgroundTask's scheduler role uses it.
package a9;

public final class PersistEventTask {
    public final y8.EventScheduler scheduler;
    public final t8.TransportTarget target;
    public final t8.TransportEvent event;

    public PersistEventTask(y8.EventScheduler scheduler, t8.TransportTarget target, t8.TransportEvent event) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
    }
}
