/*
 * Switches the play format: it stores the format and republishes state, then empties the team
 * list, and rebuilds teams only when the new format is TEAMS.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.Scorecard

internal class PlayFormatSelection(private val receiver: FinalizeScorecardViewModel) : (Scorecard.PlayFormat) -> Unit {
    override fun invoke(format: Scorecard.PlayFormat) {
        receiver.playFormat = format
        receiver.updateState()
        // Teams are cleared on every format change
        receiver.teams = emptyList()
        if (format == Scorecard.PlayFormat.TEAMS) {
            receiver.buildTeams()
        }
    }
}
