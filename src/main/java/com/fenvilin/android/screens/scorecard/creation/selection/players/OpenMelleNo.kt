/*
 * Sends the MelleNo screen for the current event round through the selection tracker, passing
 * listing, round and pool ids and the league flag from the screen arguments.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import com.fenvilin.android.navigation.ComposeScreens
import app.selectplayers.MelleNoNavAction

class OpenMelleNo(private val receiver: SelectPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        // isFirstRound holds only when registration is not required and the round number is 1; for
        // example, round 1 of an event requiring registration gives false.
        receiver.selectionTracker.send(
            MelleNoNavAction(
                ComposeScreens.Event.MelleNo(
                    eventListingId = receiver.selectPlayersArgs.eventListingId,
                    eventRoundId = receiver.selectPlayersArgs.eventRoundId,
                    eventPoolId = receiver.selectPlayersArgs.eventPoolId,
                    isLeague = receiver.selectPlayersArgs.isLeague,
                    isFirstRound = !receiver.selectPlayersArgs.isRegistrationRequired && receiver.selectPlayersArgs.eventRoundNumber == 1
                )
            )
        )
    }
}
