// Stand-in for a datatransport internal (shrunk name) as BackgroundTask's scheduler role uses it.
package q8;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
