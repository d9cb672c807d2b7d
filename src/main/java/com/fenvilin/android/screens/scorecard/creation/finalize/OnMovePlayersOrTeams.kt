/*
 * Reorders players or teams according to the play format, then always refreshes.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.navigation.Screens.ScorecardSetup.Finalize.Args
import com.fenvilin.android.ui.scorecard.creation.finalize.moveTeam
import lists.moveItem

internal class OnMovePlayersOrTeams(private val receiver: FinalizeScorecardViewModel) : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) {
        // If either position is negative, nothing moves, but the state still refreshes.
        if (from >= 0 && to >= 0) {
            when (receiver.playFormat) {
                Scorecard.PlayFormat.INDIVIDUAL -> {
                    val playerList = receiver.playerEntries.toMutableList()
                    // Both positions are shifted down by one before the move; for example, from 2
                    // to 4 moves index 1 to index 3.
                    moveItem(
                        from.minus(1),
                        to.minus(1),
                        playerList
                    )
                    receiver.playerEntries = playerList
                }
                // Teams move without the shift, and moveTeam is told whether these args are an
                // event round.
                Scorecard.PlayFormat.TEAMS -> receiver.teams.moveTeam(
                    from,
                    to,
                    receiver.args is Args.EventRound
                )
                else -> {}
            }
        }
        receiver.refresh()
    }
}
