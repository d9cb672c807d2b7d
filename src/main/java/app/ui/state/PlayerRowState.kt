package app.ui.state

/**
 * One player row. roundsPlayed is already text, so the caller formats the count.
 */
data class PlayerRowState(
    val playerId: Int,
    val playerDetailsState: PlayerDetailsState,
    val roundsPlayed: String,
    val isSelectedForDeletion: Boolean,
)
