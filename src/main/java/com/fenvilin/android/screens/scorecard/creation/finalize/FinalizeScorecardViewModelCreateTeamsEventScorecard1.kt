package com.fenvilin.android.screens.scorecard.creation.finalize

import app.network.ApiSuccess
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs

/** Creates the event round's scorecard at the server, then opens it through syncEventScorecard. */
internal class FinalizeScorecardViewModelCreateTeamsEventScorecard1(
    private val viewModel: FinalizeScorecardViewModel,
    private val round: FinalizeArgs.EventRound
) {

    suspend operator fun invoke(): Unit = with(viewModel) {
        viewModel.run {
            // Sends the teams rather than individual players, with the chosen starting hole.
            val response = eventsRepository.eventsApi.createTeamsScorecard(
                round.eventListingId,
                round.eventRoundId,
                teams.map { it.toTeamInput() },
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
