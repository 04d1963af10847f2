/*
 * Records the latest outcome, and each complete call overwrites the one before it.
 */
package results;

/** Waits for a task's outcome. */
public final class TaskCompletionSource {
    public Object outcome;

    public void complete(Object outcome) {
        this.outcome = outcome;
    }

    /**
     * Stores the ApiResult itself, without unwrapping it.
     */
    public void onResult(ApiResult result) {
        complete(result);
    }
}
