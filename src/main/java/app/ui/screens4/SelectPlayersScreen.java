/*
 * Route key for the select players screen. The shared INSTANCE hands RouteKey the label "Select
 * Players Screen".
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class SelectPlayersScreen extends RouteKey {
    public static final SelectPlayersScreen INSTANCE = new SelectPlayersScreen("Select Players Screen");

    /**
     * Equality checks only the class, so it never equals SelectPlayersEventScreen.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SelectPlayersScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 1206380739;
    }

    public final String toString() {
        return "SelectPlayersScreen";
    }

    public SelectPlayersScreen(String str) {
        super(str);
    }
}
