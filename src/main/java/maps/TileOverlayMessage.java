package maps;

/** One tile asked for, and its reply. */
public final class TileOverlayMessage {
    public final Object binding;
    public final long zoom;
    public Object reply;

    public TileOverlayMessage(Object binding, long zoom) {
        this.binding = binding;
        this.zoom = zoom;
    }
}
