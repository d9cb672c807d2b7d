/*
 * Reorders rows on the finalize screen after a drag, choosing the list by play format. Team rows
 * go through the moveRow helper with a flag for event rounds, and other formats edit a copy of the
 * singles list. updateState runs afterwards in every case, even when an index is negative and
 * nothing moved.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.Scorecard.PlayFormat
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs
import com.fenvilin.android.ui.scorecard.creation.finalize.moveRow
import app.ui.helpers3.ComposeHelpers

class MoveRowAction(private val viewModel: FinalizeScorecardViewModel) : (Int, Int) -> Unit {

    override fun invoke(from: Int, to: Int) {
        if (from >= 0 && to >= 0) {
            when (viewModel.playFormat) {
                PlayFormat.TEAMS -> {
                    val isTournament = viewModel.finalizeRoute.args is FinalizeArgs.EventRound
                    viewModel.teams.moveRow(from, to, isTournament)
                }

                else -> {
                    // The copy is edited and then assigned back, so singlesPlayers receives a new
                    // list rather than a mutated one.
                    val players = viewModel.singlesPlayers.toMutableList()
                    // Row indices are shifted down by one before use, so from 1 and to 3 become
                    // list positions 0 and 2.
                    ComposeHelpers.swapListItems(
                        fromIndex = from - 1,
                        toIndex = to - 1,
                        list = players,
                    )
                    viewModel.singlesPlayers = players
                }
            }
        }
        viewModel.updateState()
    }
}
