/*
 * Holds a single shared RouteKey, INSTANCE, labelled "View Lobby Players Menu". Any
 * ViewLobbyPlayersMenu equals INSTANCE and hashes the same.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ViewLobbyPlayersMenu extends RouteKey {
    public static final ViewLobbyPlayersMenu INSTANCE = new ViewLobbyPlayersMenu("View Lobby Players Menu");

    public ViewLobbyPlayersMenu(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewLobbyPlayersMenu)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 772256810;
    }

    /**
     * Returns the class name rather than the "View Lobby Players Menu" label.
     */
    @Override
    public final String toString() {
        return "ViewLobbyPlayersMenu";
    }
}
