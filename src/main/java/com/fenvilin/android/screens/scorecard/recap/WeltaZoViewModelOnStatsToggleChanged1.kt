/*
 * Stores the stats toggle for the selected entry's hole, returning without saving when no selected
 * entry or hole number exists.
 */
package com.fenvilin.android.screens.scorecard.recap

internal suspend fun WeltaZoViewModel.onStatsToggleChanged(isChecked: Boolean) {
    val holeNumber = scoringDataHandler.getSelectedEntry()?.getEntry()?.getHoleNumber() ?: return
    scorecardRepository.updateStatsToggle(
        scoringDataHandler.getScorecard().getId(),
        holeNumber,
        isChecked
    )
}
