/*
 * Event variant of the players section, carrying only the player rows.
 */
package app.scorecard

internal data class EventState(val players: List<PlayerState>) : ScorecardListPlayersSectionTypeState() {
    override fun toString(): String = "Event(players=$players)"
}
