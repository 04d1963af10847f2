package androidx.datastore.preferences.protobuf;

/** Stand-in for a library's string helper. */
public final class f_2 {
    public static String x(String a, String b) {
        return a + b;
    }
}
