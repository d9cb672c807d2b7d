/*
 * Clears the stored step-tracking decline, then refreshes the step count.
 */
package com.fenvilin.android.screens.scorecard.scoring

private suspend fun ScoringViewModel.onEnableStepTrackingClicked() {
    generalPreferencesDataStore.setStepTrackingDeclined(false)
    updateStepCount()
}
