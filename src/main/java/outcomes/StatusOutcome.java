package outcomes;

/** An outcome told by its status code. */
public record StatusOutcome(int status) {
}
