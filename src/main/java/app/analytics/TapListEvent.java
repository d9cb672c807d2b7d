/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Tap List Event". Equality and hashing depend
 * on the class alone.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TapListEvent extends RouteKey {
    public static final TapListEvent INSTANCE = new TapListEvent("Tap List Event");

    /**
     * The label is passed unchanged to RouteKey. This class does not compare or return it.
     */
    public TapListEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapListEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -187750109;
    }

    @Override
    public final String toString() {
        return "TapListEvent";
    }
}
