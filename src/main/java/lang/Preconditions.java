/*
 * Throws NullPointerException with a message built from the name of the value that was null.
 */
package lang;

/** Null checks. */
public final class Preconditions {
    public static void checkValue(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
    }

    /**
     * Adds the prefix "parameter ", so a null x gives "parameter x is null".
     */
    public static void checkParameter(Object value, String name) {
        checkValue(value, "parameter " + name);
    }
}
