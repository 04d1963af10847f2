package androidx.lifecycle;

/** Stand-in for the maps plug-in's tile overlay controller. */
public final class v0_2 {
    public final Object k;
    public final Object l;

    public v0_2(Object k, Object l) {
        this.k = k;
        this.l = l;
    }
}
