/*
 * Refreshes the step count once Google Fit account permissions are granted.
 */
package com.fenvilin.android.screens.scorecard.scoring

private suspend fun ScoringViewModel.onGoogleFitAccountPermissionsGranted() {
    updateStepCount()
}
