/*
 * Stores the preference to stop asking about Google Fit.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onStopAskingGoogleFitClickedSuspend() {
    generalPreferencesDataStore.setStopAskingGoogleFit(true)
}
