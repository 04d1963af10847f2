/*
 * Holds the TaskTarget that a task's work is for, fixed at construction.
 */
package handles;

import tasks.TaskTarget;

/** A handle on a task's work, with the TaskTarget it is for. */
public final class TaskHandle {
    public final TaskTarget target;

    public TaskHandle(TaskTarget target) {
        this.target = target;
    }
}
