/*
 * Holds a single shared RouteKey, INSTANCE, labelled "View Players". Equality and hashing depend
 * only on the class, never on the label.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ViewPlayers extends RouteKey {
    public static final ViewPlayers INSTANCE = new ViewPlayers("View Players");

    /**
     * The label is passed unchanged to RouteKey. This class neither compares nor returns it.
     */
    public ViewPlayers(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPlayers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1611257565;
    }

    @Override
    public final String toString() {
        return "ViewPlayers";
    }
}
