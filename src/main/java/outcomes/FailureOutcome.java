package outcomes;

/** A failed outcome, with its reason. */
public record FailureOutcome(String reason) {
}
