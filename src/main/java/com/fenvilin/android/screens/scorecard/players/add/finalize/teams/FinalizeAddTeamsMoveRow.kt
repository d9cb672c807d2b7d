/*
 * Moves a team row from index p0 to index p1 through ScorecardRowBuilder.moveRow on
 * viewModel.teams, passing true as its last argument. If either index is negative the move is
 * skipped, but state is republished either way.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import kotlin.jvm.functions.Function2
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardRowBuilder

internal class FinalizeAddTeamsMoveRow(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : Function2<@ParameterName("from") Int, @ParameterName("to") Int, Unit> {

    override fun invoke(p0: Int, p1: Int) {
        if (p0 >= 0 && p1 >= 0) {
            ScorecardRowBuilder.moveRow(viewModel.teams, p0, p1, true)
        }
        viewModel.updateState()
    }
}
