/*
 * Activity-mode variant of the players section, holding player rows, optional teams text, players
 * text and a list-item background type.
 */
package app.scorecard

import app.scorecard.ScorecardListItemState

data class ActivityModeState(
    val players: List<PlayerState>,
    val teamsText: String?,
    val playersText: String,
    val bgType: ScorecardListItemState.BgType
) : ScorecardListPlayersSectionTypeState() {
    override fun toString(): String =
        "ActivityMode(players=$players, teamsText=$teamsText, playersText=$playersText, bgType=$bgType)"
}
