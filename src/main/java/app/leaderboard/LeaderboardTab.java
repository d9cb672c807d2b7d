/*
 * Two stateless UiHelpers instances that are told apart only by reference identity.
 */
package app.leaderboard;

import app.tz.UiHelpers;

public final class LeaderboardTab extends UiHelpers {
    public static final LeaderboardTab FIRST = new LeaderboardTab();
    public static final LeaderboardTab SECOND = new LeaderboardTab();
}
