package com.fenvilin.android.screens.scorecard.creation.selection.players

import com.fenvilin.android.navigation.ComposeScreens
import app.events.models.TeamRegistrant
import app.events.models.UserRegistrant
import app.selectplayers.FinalizeNavAction

class FinalizeSetup(private val receiver: SelectPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        // Selections are split by type: UserRegistrant entries become players and TeamRegistrant
        // entries become teams, while any other type is dropped. Both conversions receive
        // pendingPlayerName, and each list keeps selection order.
        receiver.selectionTracker.send(
            FinalizeNavAction(
                ComposeScreens.ScorecardSetup.Finalize(
                    eventRoundArgs = ComposeScreens.ScorecardSetup.FinalizeArgs.EventRound(
                        eventListingId = receiver.selectPlayersArgs.eventListingId,
                        eventRoundId = receiver.selectPlayersArgs.eventRoundId,
                        layoutId = receiver.selectPlayersArgs.layoutId,
                        eventName = receiver.selectPlayersArgs.eventName,
                        leagueName = receiver.selectPlayersArgs.leagueName,
                        selectedPlayers = receiver.selectedPlayers.filterIsInstance<UserRegistrant>().map { it.toScorecardPlayer(receiver.pendingPlayerName) },
                        selectedTeams = receiver.selectedPlayers.filterIsInstance<TeamRegistrant>().map { it.toScorecardEntry(receiver.pendingPlayerName) },
                        playFormat = receiver.selectPlayersArgs.playFormat,
                        eventScorecardStats = receiver.selectPlayersArgs.eventScorecardStats,
                        maxTeamSize = receiver.selectPlayersArgs.maxTeamSize,
                    )
                )
            )
        )
    }
}
