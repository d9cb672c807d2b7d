package com.fenvilin.android.screens.scorecard.creation.finalize

import apiresult.ApiHttpError
import apiresult.ApiNetworkError
import apiresult.ApiServerError
import app.network.ApiSuccess
import apiresult.ApiUnknownError
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs

internal class FinalizeScorecardViewModelCreateSinglesEventScorecard1(
    private val viewModel: FinalizeScorecardViewModel,
    private val round: FinalizeArgs.EventRound
) {

    suspend operator fun invoke(): Unit = with(viewModel) {
        viewModel.run {
            // Sends the players list rather than teams, with the chosen starting hole.
            val response = eventsRepository.api.createSinglesScorecard(
                round.eventId,
                round.roundId,
                players,
                startingHoleIndex
            )
            // Each failure kind is handled identically: the loading state is cleared and the event
            // scorecard error shown.
            when (response) {
                is ApiSuccess -> {
                    val scorecardId = response.value.body.id
                    // Stored on the view model before openEventScorecard runs; unlike the failure
                    // branches, loading is not cleared here.
                    eventScorecardId = scorecardId
                    openEventScorecard()
                }

                is ApiHttpError -> {
                    setLoading(false)
                    showEventScorecardError()
                }

                is ApiNetworkError -> {
                    setLoading(false)
                    showEventScorecardError()
                }

                is ApiServerError -> {
                    setLoading(false)
                    showEventScorecardError()
                }

                is ApiUnknownError -> {
                    setLoading(false)
                    showEventScorecardError()
                }
            }
        }
    }
}
