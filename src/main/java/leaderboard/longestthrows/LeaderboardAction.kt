package leaderboard.longestthrows

/** What the longest-throws leaderboard asks its screen to open: upgrade, create account or log in. */
internal sealed class LeaderboardAction

internal class ToUpgrade : LeaderboardAction()
