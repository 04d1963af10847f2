/*
 * Immutable task state: a key, an action to run at start, and a handle on the work.
 */
package tasks;

import handles.TaskHandle;

/** A task's state. */
public final class TaskState {
    private final Object key;
    public final Runnable startAction;
    /**
     * May be null, as it is for an entry that has no tracked work.
     */
    public final TaskHandle handle;

    public TaskState(Object key, Runnable startAction, TaskHandle handle) {
        this.key = key;
        this.startAction = startAction;
        this.handle = handle;
    }

    public Object key() {
        return key;
    }
}
