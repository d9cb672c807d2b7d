/*
 * The minimum team count is the number of predetermined teams plus 1 when any players exist, and
 * the maximum is players.size - 1 plus that number; e.g. 4 players and 1 predetermined give 2 and
 * 4.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import com.fenvilin.android.navigation.ScorecardEntryPlayer
import app.scorecard.ui3.TeamNumberSelectorState

fun createSummary(
    players: List<ScorecardEntryPlayer>,
    teams: MutableList<ScorecardTeam>
): TeamNumberSelectorState {
    val minNumTeams = teams.filterIsInstance<ScorecardTeam.PredeterminedTeam>().size + (players.isNotEmpty()).compareTo(false)

    val maxNumTeams = (players.size - 1) + teams.filterIsInstance<ScorecardTeam.PredeterminedTeam>().size

    return TeamNumberSelectorState(
        teams.size,
        teams.size > minNumTeams,
        teams.size < maxNumTeams
    )
}
