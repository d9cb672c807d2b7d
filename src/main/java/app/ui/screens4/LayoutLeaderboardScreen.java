/*
 * Route key for the layout leaderboard screen. The shared INSTANCE hands RouteKey the label
 * "Layout Leaderboard Screen".
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class LayoutLeaderboardScreen extends RouteKey {
    public static final LayoutLeaderboardScreen INSTANCE = new LayoutLeaderboardScreen("Layout Leaderboard Screen");

    /**
     * Two LayoutLeaderboardScreen objects are always equal, whatever label each was constructed
     * with.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LayoutLeaderboardScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 881187680;
    }

    public final String toString() {
        return "LayoutLeaderboardScreen";
    }

    public LayoutLeaderboardScreen(String str) {
        super(str);
    }
}
