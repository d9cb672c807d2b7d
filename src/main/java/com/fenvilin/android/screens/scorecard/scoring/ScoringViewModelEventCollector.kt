/*
 * Republishes the current screen state for each eventBus event while collection runs.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal class ScoringViewModelEventCollector(
    private val viewModel: ScoringViewModel,
) {
    suspend fun collectEvents() {
        viewModel.eventBus.events.collect { viewModel.publishState() }
    }
}
