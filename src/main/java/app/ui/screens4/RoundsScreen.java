/*
 * Route key for the rounds screen. It is held as one INSTANCE labelled "Rounds Screen" in
 * RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class RoundsScreen extends RouteKey {
    public static final RoundsScreen INSTANCE = new RoundsScreen("Rounds Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof RoundsScreen;
        }
        return true;
    }

    /**
     * Constant hash, consistent with class-only equality.
     */
    public final int hashCode() {
        return 1003990256;
    }

    public final String toString() {
        return "RoundsScreen";
    }

    public RoundsScreen(String str) {
        super(str);
    }
}
