/*
 * Wraps a single value in a final field that is set once.
 */
package lang;

/** A value carried to whoever waits for it. */
public final class ResultPayload {
    public final Object value;

    public ResultPayload(Object value) {
        this.value = value;
    }
}
