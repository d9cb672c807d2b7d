/*
 * Asks the view model to fetch event data, but only when needed.
 */
package com.fenvilin.android.screens.scorecard.scoring

suspend fun refreshEventDataIfNeeded(viewModel: ScoringViewModel) {
    val dataHandler = viewModel.scoringDataHandler
    val round = dataHandler.round()
    
    if (!round.isEventRound()) {
        return
    }
    
    // Data that is already loaded stops a repeat fetch.
    if (viewModel.eventData != null) {
        return
    }
    
    viewModel.fetchEventRoundIfReady()
}
