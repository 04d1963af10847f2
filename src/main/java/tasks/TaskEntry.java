/*
 * Pairs a mutable TaskState with the callback that is run when that state changes.
 */
package tasks;

/** A task and its state. */
public final class TaskEntry {
    public TaskState state;
    public final Runnable onStateChanged;

    public TaskEntry(TaskState state, Runnable onStateChanged) {
        this.state = state;
        this.onStateChanged = onStateChanged;
    }
}
