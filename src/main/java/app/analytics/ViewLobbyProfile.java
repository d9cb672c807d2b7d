/*
 * Holds a single shared RouteKey, INSTANCE, labelled "View Lobby Profile". Equality and hashing
 * depend only on the class.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ViewLobbyProfile extends RouteKey {
    public static final ViewLobbyProfile INSTANCE = new ViewLobbyProfile("View Lobby Profile");

    /**
     * The label is forwarded unchanged to RouteKey. Nothing in this class compares it.
     */
    public ViewLobbyProfile(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewLobbyProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2044395554;
    }

    @Override
    public final String toString() {
        return "ViewLobbyProfile";
    }
}
