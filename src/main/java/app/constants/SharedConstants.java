/*
 * Keeps one shared Holder, built with the argument 1, as a static constant.
 */
package app.constants;

import common.Holder;

public abstract class SharedConstants {
    public static final Holder sharedInstance = new Holder(1);
}
