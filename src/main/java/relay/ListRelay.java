/*
 * Holds a Receiver that is handed raw ArrayList values.
 */
package relay;

import java.util.ArrayList;

/** Relays lists to its receiver. */
public final class ListRelay {
    public final Receiver receiver;

    public ListRelay(Receiver receiver) {
        this.receiver = receiver;
    }

    /** Takes each relayed list; the caller hands it in. */
    public interface Receiver {
        void receive(ArrayList list);
    }
}
