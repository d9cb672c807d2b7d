/*
 * Holds what the starting-score section draws: the event flag, the play format, and mutable lists
 * of player wrappers and teams.
 */
package app.scorecard.ui3

import app.scorecard.ui.PlayerSettingsWrapper
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam

data class StartingScoresRowState(
    val isEvent: Boolean,
    val playFormat: Scorecard.PlayFormat,
    val playerSettingsWrapper: ArrayList<PlayerSettingsWrapper>,
    val teams: ArrayList<ScorecardTeam>
)
