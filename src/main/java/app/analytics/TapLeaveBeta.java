/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Tap Leave Beta". All instances compare equal
 * and share one hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TapLeaveBeta extends RouteKey {
    public static final TapLeaveBeta INSTANCE = new TapLeaveBeta("Tap Leave Beta");

    public TapLeaveBeta(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapLeaveBeta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1573959218;
    }

    /**
     * Returns the class name, not the "Tap Leave Beta" label.
     */
    @Override
    public final String toString() {
        return "TapLeaveBeta";
    }
}
