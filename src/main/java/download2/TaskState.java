/*
 * Lifecycle states of a task: invalid, pending, running, and then success or failure.
 */
package download2;

public enum TaskState {
    INVALID,
    PENDING,
    RUNNING,
    SUCCESSFUL,
    FAILURE
}
