/*
 * Refreshes the step count whenever the scoring mode changes, nothing more.
 */
package com.fenvilin.android.screens.scorecard.scoring

private suspend fun ScoringViewModel.onModeChanged() {
    updateStepCount()
}
