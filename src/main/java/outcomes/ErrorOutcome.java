package outcomes;

/** An error, told by its message. */
public record ErrorOutcome(String message) {
}
