/*
 * Scoring-mode variant of the players section, carrying only the player rows.
 */
package app.scorecard

internal data class ScoringModeState(val players: List<PlayerState>) : ScorecardListPlayersSectionTypeState() {
    override fun toString(): String = "ScoringMode(players=$players)"
}
