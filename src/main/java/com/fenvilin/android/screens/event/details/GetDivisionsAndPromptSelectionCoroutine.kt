/*
 * Loads the event's divisions, then either checks in directly or builds a prompt asking the user
 * to choose one; a failed fetch shows the check-in failure.
 */
package com.fenvilin.android.screens.event.details

import apiresult.ApiSuccess
import divisions.DivisionPrompts

internal class GetDivisionsAndPromptSelectionCoroutine(private val viewModel: EventDetailsViewModel) {
    suspend operator fun invoke() {
        when (val result = viewModel.eventsRepository.api.getDivisions(viewModel.screenArgs.eventId)) {
            is ApiSuccess -> {
                val rounds = result.response.data
                // Stored on the view model in both branches, including the single-division case.
                viewModel.roundItems = rounds
                when {
                    // With exactly one division, its id goes straight to checkIn and no prompt is
                    // built; zero or several divisions both fall through to the prompt.
                    rounds.size == 1 -> viewModel.checkIn(rounds.first().id)
                    else -> {
                        viewModel.isLoading = false
                        viewModel.pendingMessage = DivisionPrompts.create(
                            viewModel.contextWrapper.context,
                            rounds,
                            viewModel.lastSuccessMessage,
                            null
                        )
                        viewModel.updateUiState()
                    }
                }
            }

            else -> viewModel.showCheckInFailed()
        }
    }
}
