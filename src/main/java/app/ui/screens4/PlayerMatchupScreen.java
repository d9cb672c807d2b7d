/*
 * Route key for the player matchup screen. INSTANCE passes the label "Player Matchup Screen" to
 * RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class PlayerMatchupScreen extends RouteKey {
    public static final PlayerMatchupScreen INSTANCE = new PlayerMatchupScreen("Player Matchup Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PlayerMatchupScreen;
        }
        return true;
    }

    public final int hashCode() {
        return -1690927636;
    }

    /**
     * Returns the class name without spaces, not the label stored in RouteKey.
     */
    public final String toString() {
        return "PlayerMatchupScreen";
    }

    public PlayerMatchupScreen(String str) {
        super(str);
    }
}
