/*
 * Tracks task entries in a pending set and a completed set, and indexes them by key.
 */
package tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Pending and completed tasks, and entries by key. */
public final class TaskRegistry {
    public final Set<TaskEntry> pending = new HashSet<>();
    public final Set<TaskEntry> completed = new HashSet<>();
    public final Map<Object, TaskEntry> entriesByKey = new HashMap<>();

    /**
     * Runs only the entry's callback and leaves the sets and the map untouched.
     */
    public void notifyEntry(TaskEntry entry) {
        entry.onStateChanged.run();
    }
}
