package app.leaderboard2

/** What the layout leaderboard asks its screen to open; NavigationEventHandler reads it. */
abstract class LeaderboardEvent
