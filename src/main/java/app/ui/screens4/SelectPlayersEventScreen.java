/*
 * Route key for the select players event screen. INSTANCE is labelled "Select Players Event
 * Screen" through RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class SelectPlayersEventScreen extends RouteKey {
    public static final SelectPlayersEventScreen INSTANCE = new SelectPlayersEventScreen("Select Players Event Screen");

    /**
     * Distinct from SelectPlayersScreen, since equality requires this exact class.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SelectPlayersEventScreen;
        }
        return true;
    }

    public final int hashCode() {
        return -822101585;
    }

    public final String toString() {
        return "SelectPlayersEventScreen";
    }

    public SelectPlayersEventScreen(String str) {
        super(str);
    }
}
