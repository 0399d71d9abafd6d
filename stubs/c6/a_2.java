// Stand-in for WorkManager's TaskExecutor (shrunk name).
package c6;

public interface a_2 {
}
