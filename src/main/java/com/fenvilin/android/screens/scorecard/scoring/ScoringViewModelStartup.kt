/*
 * Stores this scorecard as the last one opened, then republishes screen state for each emitted
 * event.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal class ScoringViewModelStartup(
    private val viewModel: ScoringViewModel,
) {
    suspend fun start() {
        viewModel.appStateDataStore.setLastScorecardId(viewModel.args.scorecardId)
        viewModel.eventsRepository.getEventsFlow().collect { viewModel.publishState() }
    }
}
