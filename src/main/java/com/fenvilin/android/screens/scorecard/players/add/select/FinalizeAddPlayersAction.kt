/*
 * Sends one event through the view model's eventSender, naming the finalize screen for teams or
 * for players as args.isTeams chooses. Both variants carry their screen arguments as a JSON string
 * built with kotlinx.serialization, holding the scorecard, listing and round ids, the selected
 * registrants converted to scorecard entries, and the stats and starting-score settings. Only the
 * team variant also passes the pending request count and the maximum team size.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import app.players.select.ToFinalizeAddPlayers
import app.players.select.ToFinalizeAddTeams
import com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddPlayersEvent
import com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddPlayersEventArgs
import com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddTeamsEvent
import com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddTeamsEventArgs
import app.events.models.TeamRegistrant
import app.events.models.UserRegistrant
import kotlinx.serialization.json.Json

class FinalizeAddPlayersAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        val selectedPlayers = receiver.selectedPlayers
        val eventSender = receiver.eventSender
        val args = receiver.args
        // The if is an expression, so exactly one of the two events is built and sent.
        eventSender.send(
            if (args.isTeams) {
                // Team mode keeps both kinds of selection: UserRegistrant entries become scorecard
                // players and TeamRegistrant entries become entry teams, each converted with
                // currentUserId, while filterIsInstance drops selections of any other type.
                ToFinalizeAddTeams(
                    FinalizeAddTeamsEvent(
                        Json.encodeToString(
                            FinalizeAddTeamsEventArgs.serializer(),
                            FinalizeAddTeamsEventArgs(
                                args.scorecardParseId,
                                args.eventListingId,
                                args.eventRoundId,
                                selectedPlayers.filterIsInstance<UserRegistrant>().map { user -> user.toScorecardPlayer(receiver.currentUserId) },
                                selectedPlayers.filterIsInstance<TeamRegistrant>().map { team -> team.toScorecardEntryTeam(receiver.currentUserId) },
                                args.eventScorecardStats,
                                args.startingScoresAllowed,
                                receiver.pendingRequestCount,
                                args.maxTeamSize
                            )
                        )
                    )
                )
            } else {
                // Player mode keeps only UserRegistrant selections, so any TeamRegistrant in
                // selectedPlayers is left out of the args; for example, two users and one team
                // give a list of two players.
                ToFinalizeAddPlayers(
                    FinalizeAddPlayersEvent(
                        Json.encodeToString(
                            FinalizeAddPlayersEventArgs.serializer(),
                            FinalizeAddPlayersEventArgs(
                                args.scorecardParseId,
                                args.eventListingId,
                                args.eventRoundId,
                                selectedPlayers.filterIsInstance<UserRegistrant>().map { user -> user.toScorecardPlayer(receiver.currentUserId) },
                                args.eventScorecardStats,
                                args.startingScoresAllowed
                            )
                        )
                    )
                )
            }
        )
    }
}
