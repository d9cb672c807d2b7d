/*
 * Holds a single shared RouteKey, INSTANCE, labelled "View Lobby Scorecard". All instances compare
 * equal to one another and share one hash code.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ViewLobbyScorecard extends RouteKey {
    public static final ViewLobbyScorecard INSTANCE = new ViewLobbyScorecard("View Lobby Scorecard");

    public ViewLobbyScorecard(String str) {
        super(str);
    }

    /**
     * Null or another type gives false. Every ViewLobbyScorecard gives true, whatever label it
     * holds.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewLobbyScorecard)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 703913179;
    }

    @Override
    public final String toString() {
        return "ViewLobbyScorecard";
    }
}
