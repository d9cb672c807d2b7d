/*
 * Builds the finalize-screen destination for an event round and sends it through the selection
 * tracker as a FinalizeNavAction. Listing, round and layout ids, event and league names, play
 * format, stats tracking and maximum team size come from the screen arguments, while the entry
 * lists come from the current selection. The receiver's selection and filters are left unchanged.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import com.fenvilin.android.navigation.ComposeScreens
import app.events.models.TeamRegistrant
import app.events.models.UserRegistrant
import app.selectplayers.FinalizeNavAction

/**
 * Wraps a SelectPlayersEventViewModel as a no-argument action the screen can call like a function;
 * every class in this package takes the same receiver and implements a function type.
 */
class FinalizeSetup(private val receiver: SelectPlayersEventViewModel) : () -> Unit {
    /**
     * Nothing is checked before sending: an empty selection yields empty player and team lists,
     * and statsTracking takes the value of eventScorecardStats.
     */
    override fun invoke() {
        // Selections are split by type: UserRegistrant entries become players and TeamRegistrant
        // entries become teams, while any other type is dropped. Both conversions receive
        // the signed-in user's id, and each list keeps selection order.
        receiver.selectionTracker.send(
            FinalizeNavAction(
                ComposeScreens.ScorecardSetup.Finalize(
                    args = ComposeScreens.ScorecardSetup.FinalizeArgs.EventRound(
                        eventListingId = receiver.selectPlayersArgs.eventListingId,
                        eventRoundId = receiver.selectPlayersArgs.eventRoundId,
                        layoutId = receiver.selectPlayersArgs.layoutId,
                        eventName = receiver.selectPlayersArgs.eventName,
                        leagueName = receiver.selectPlayersArgs.leagueName,
                        entryPlayersList = receiver.selectedPlayers.filterIsInstance<UserRegistrant>().map { it.toScorecardPlayer(receiver.currentUserId) },
                        entryTeamsList = receiver.selectedPlayers.filterIsInstance<TeamRegistrant>().map { it.toScorecardEntryTeam(receiver.currentUserId) },
                        playFormat = receiver.selectPlayersArgs.playFormat,
                        statsTracking = receiver.selectPlayersArgs.eventScorecardStats,
                        maxTeamSize = receiver.selectPlayersArgs.maxTeamSize,
                    )
                )
            )
        )
    }
}
