// Stand-in for a library task that runs on its own executor (shrunk name).
package task;

public class ScheduledTask {
    public Object executor;
}
