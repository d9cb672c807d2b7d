/*
 * Syncs scorecards and their entries, then loads this event's finished and live scorecards into
 * the view model and refreshes the UI.
 */
package com.fenvilin.android.screens.event.details

internal class GetEventDataCoroutine(private val viewModel: EventDetailsViewModel) {
    suspend operator fun invoke() {
        viewModel.scorecardRepository.syncScorecards()
        viewModel.scorecardRepository.syncScorecardEntries()

        viewModel.finishedRounds = viewModel.scorecardRepository.getFinishedEventScorecards(viewModel.screenArgs.eventId)
        // Live scorecards are keyed by event entry id; those with a null or empty id are dropped,
        // and duplicate ids keep the last wrapper.
        viewModel.scorecardRepository.getLiveEventScorecards(viewModel.screenArgs.eventId)
            .mapNotNull { wrapper ->
                wrapper.scorecard().eventEntryId()?.takeIf { it.isNotEmpty() }?.let { it to wrapper }
            }
            .toMap()
            .also { viewModel.liveScorecardsMap = it }

        viewModel.updateUiState()
    }
}
