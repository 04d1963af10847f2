/*
 * Wraps varargs in a fixed-size list that is backed by the argument array itself.
 */
package collections;

import java.util.Arrays;
import java.util.List;

/** List helpers. */
public final class Lists {
    public static List<Object> listOf(Object... items) {
        return Arrays.asList(items);
    }
}
