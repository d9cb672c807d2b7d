/*
 * Turns a score callback keyed by team id into a row handler that takes only the mode.
 */
package com.fenvilin.android.ui.scorecard

import scorecardstate.TeamRoundSettings
import com.fenvilin.android.data.scorecard.entry.ScoringMode

internal class TeamRowScoreChange(private val team: TeamRoundSettings, private val onScoreChange: (Int?, ScoringMode) -> Unit) : (ScoringMode) -> Unit {
    override fun invoke(scoringMode: ScoringMode) {
        // The team id is read at each call.
        onScoreChange.invoke(team.teamId, scoringMode)
    }
}
