package app.ui.state

/**
 * Win, tie and loss counts for one player. selectedType may be null.
 */
data class MatchupHistoryCounterState(
    val wins: Int,
    val ties: Int,
    val losses: Int,
    val playerName: String,
    val selectedType: com.fenvilin.android.ui.player.MatchupHistoryCounterState.Type?,
    val typeSelectionEnabled: Boolean
)
