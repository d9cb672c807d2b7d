/*
 * Holds a single shared RouteKey, INSTANCE, labelled "View Player". Equality depends on the class
 * alone, and the hash code is a constant.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ViewPlayer extends RouteKey {
    public static final ViewPlayer INSTANCE = new ViewPlayer("View Player");

    public ViewPlayer(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPlayer)) {
            return false;
        }
        return true;
    }

    /**
     * The constant is consistent with equals, because all ViewPlayer instances are equal.
     */
    @Override
    public final int hashCode() {
        return -1991638704;
    }

    @Override
    public final String toString() {
        return "ViewPlayer";
    }
}
