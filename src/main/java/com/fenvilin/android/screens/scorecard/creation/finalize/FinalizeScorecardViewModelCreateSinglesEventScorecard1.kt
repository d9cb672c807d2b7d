package com.fenvilin.android.screens.scorecard.creation.finalize

import app.events.registration.SinglesEntry
import app.network.ApiSuccess
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs

/** Creates the event round's scorecard at the server, then opens it through syncEventScorecard. */
internal class FinalizeScorecardViewModelCreateSinglesEventScorecard1(
    private val viewModel: FinalizeScorecardViewModel,
    private val round: FinalizeArgs.EventRound
) {

    suspend operator fun invoke(): Unit = with(viewModel) {
        viewModel.run {
            // Sends the players list rather than teams, with the chosen starting hole.
            val response = eventsRepository.eventsApi.createSinglesScorecard(
                round.eventListingId,
                round.eventRoundId,
                singlesPlayers.map { SinglesEntry(it.player.eventRegistrantId.orEmpty(), it.eventHandicapStartingScore?.toIntOrNull(), it.statsToggle) },
                startingHoleIndex
            )
            when (response) {
                is ApiSuccess -> {
                    val scorecardId = response.value.data.scorecardParseId
                    // Stored on the view model before syncEventScorecard runs; unlike the failure
                    // branch, loading is not cleared here.
                    this.scorecardId = scorecardId
                    syncEventScorecard()
                }

                // Each failure kind is handled identically: the loading state is cleared and the
                // event scorecard error shown.
                else -> {
                    setLoading(false)
                    showEventScorecardError()
                }
            }
        }
    }
}
