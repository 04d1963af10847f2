package operations;

import results.TaskCompletionSource;

/** An operation waiting for its answer, which goes to callback. */
public record PendingOperation(TaskCompletionSource callback) {
}
