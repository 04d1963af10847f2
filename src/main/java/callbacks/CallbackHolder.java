/*
 * Keeps a delegate typed as Object and hands each value to it as a Consumer.
 */
package callbacks;

import java.util.function.Consumer;

/** Hands values to its delegate. */
public final class CallbackHolder {
    public final Object delegate;

    public CallbackHolder(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Throws ClassCastException when the delegate is not a Consumer.
     */
    public void dispatch(Object value) {
        ((Consumer<Object>) delegate).accept(value);
    }
}
