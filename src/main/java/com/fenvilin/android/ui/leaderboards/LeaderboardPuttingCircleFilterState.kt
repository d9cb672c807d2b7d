package com.fenvilin.android.ui.leaderboards

/**
 * The putting leaderboard's circle filter: putts made from anywhere, or from circle 1 or circle 2
 * only.
 */
class LeaderboardPuttingCircleFilterState {
    enum class Type { ALL, C1, C2 }
}
