package com.fenvilin.android.screens.scorecard.recap

/**
 * Fills holeIndex and selectedHoles from the scorecard repository, then emits one UI state.
 */
private suspend fun WeltaZoViewModel.initialLoad() {
    holeIndex = scorecardRepository.getHoleCount()
    selectedHoles = scorecardRepository.getHoles(scorecardId = routeArgs.scorecardId)
    emitUiState()
}
