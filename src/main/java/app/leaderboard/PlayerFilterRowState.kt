/*
 * Pairs a search filter sheet button state with a player count.
 */
package app.leaderboard

import ui.buttons.SearchFilterSheetButtonState

data class PlayerFilterRowState(
    val searchFilterSheetButtonState: SearchFilterSheetButtonState,
    val numPlayers: Int,
)
