/*
 * Reports whether the target is active, and can be written as a lambda.
 */
package tasks;

/** What a task's work is for; the caller hands it in. */
public interface TaskTarget {
    boolean isActive();
}
