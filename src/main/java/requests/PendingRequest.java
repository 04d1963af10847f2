package requests;

import results.TaskCompletionSource;

/** A request waiting for its answer, which goes to callback. */
public record PendingRequest(TaskCompletionSource callback) {
}
