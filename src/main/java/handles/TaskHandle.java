package handles;

/** A handle on a task's work, with the TaskTarget it is for. */
public final class TaskHandle {
    public final Object target;

    public TaskHandle(Object target) {
        this.target = target;
    }
}
