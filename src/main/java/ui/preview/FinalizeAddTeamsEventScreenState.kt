/*
 * Gathers the state of a team-setup screen: the team-count selector, the team count as display
 * text, the player-team list and an optional starting-scores row.
 */
package ui.preview

import app.scorecard.ui3.PlayerTeamListState
import app.scorecard.ui3.StartingScoresRowState
import app.scorecard.ui3.TeamNumberSelectorState

data class FinalizeAddTeamsEventScreenState(
    val teamNumberSelectorState: TeamNumberSelectorState,
    val numTeamsOnScorecard: String,
    val playerTeamListState: PlayerTeamListState,
    val startingScoresRowState: StartingScoresRowState?
)
