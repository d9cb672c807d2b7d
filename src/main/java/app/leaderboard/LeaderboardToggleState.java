/*
 * Holds whether the leaderboard is being shown, with equals and hashCode based on that one
 * boolean.
 */
package app.leaderboard;

public final class LeaderboardToggleState {
    public final boolean isShowingLeaderboard;

    public LeaderboardToggleState(boolean z) {
        this.isShowingLeaderboard = z;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LeaderboardToggleState) && this.isShowingLeaderboard == ((LeaderboardToggleState) obj).isShowingLeaderboard);
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isShowingLeaderboard);
    }

    /**
     * The text names the class EventLeaderboardToggleButtonState rather than this type's name, so
     * logs show that label.
     */
    public final String toString() {
        return "EventLeaderboardToggleButtonState(isShowingLeaderboard=" + this.isShowingLeaderboard + ")";
    }
}
