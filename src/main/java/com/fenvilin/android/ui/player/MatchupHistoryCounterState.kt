/*
 * Holds win, tie and loss counts against a named player; selectedType is null when no category is
 * selected.
 */
package com.fenvilin.android.ui.player

data class MatchupHistoryCounterState(
    val wins: Int,
    val ties: Int,
    val losses: Int,
    val playerName: String,
    val selectedType: Type?,
    val typeSelectionEnabled: Boolean
) {
    enum class Type { WINS, TIES, LOSSES }
}
