/*
 * Changes the scorecard's starting hole by resetting its entries and passing the old and new hole
 * numbers to the repository.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onStartingHoleChangedSuspend(startingHoleNumber: Int) {
    // Read before resetEntries so the repository receives the previous starting hole.
    val oldStartingHole = scoringDataHandler.getScorecard().getStartingHole()
    scoringDataHandler.getScorecard().resetEntries()
    scorecardRepository.updateStartingHole(oldStartingHole, startingHoleNumber)
}
