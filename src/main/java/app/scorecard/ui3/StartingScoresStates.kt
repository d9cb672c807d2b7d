/*
 * Decides whether the starting-score section appears, and builds its state when it does. It
 * returns null when every relevant entrant uses ACTIVITY scoring. It also returns null when this
 * is an event and any player has an event handicap starting score. Otherwise it copies only the
 * SCORING players and the SCORING teams into fresh lists.
 */
package app.scorecard.ui3

import app.scorecard.ui.PlayerSettingsWrapper
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam

object StartingScoresStates {
    public fun createStartingScores(isEvent: Boolean, playFormat: Scorecard.PlayFormat, playerSettingsWrapper: List<PlayerSettingsWrapper>, teams: List<ScorecardTeam>): StartingScoresRowState? {
        val activityScoringMode = if (playFormat == Scorecard.PlayFormat.SINGLES) {
            // Calling all on an empty list returns true, so singles with no players returns null.
            playerSettingsWrapper.all { it.scoringMode == ScoringMode.ACTIVITY }
        } else {
            teams.all { it.scoringMode == ScoringMode.ACTIVITY }
        }
        // Only player wrappers are checked here, in both play formats.
        val showForEvent = isEvent && playerSettingsWrapper.any { it.eventHandicapStartingScore != null }
        if (activityScoringMode || showForEvent) return null

        // Both lists are filtered whatever the play format. For example, singles with players
        // [SCORING, ACTIVITY] passes the check above and keeps one player.
        val filteredPlayers = ArrayList<PlayerSettingsWrapper>()
        for (player in playerSettingsWrapper) {
            if (player.scoringMode == ScoringMode.SCORING) filteredPlayers.add(player)
        }
        return StartingScoresRowState(isEvent, playFormat, filteredPlayers, ArrayList(teams.filter { it.scoringMode == ScoringMode.SCORING }))
    }
}
