/*
 * Carries the binding and zoom for one tile request and takes the reply in a mutable field.
 */
package maps;

import androidx.lifecycle.v0_2;

/** One tile asked for, and its reply. */
public final class TileOverlayMessage {
    public final v0_2 binding;
    public final long zoom;
    /**
     * Null until a type-1 ReplyWrapper stores either a value or an ErrorOutcome here.
     */
    public Object reply;

    public TileOverlayMessage(v0_2 binding, long zoom) {
        this.binding = binding;
        this.zoom = zoom;
    }
}
