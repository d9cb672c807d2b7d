/*
 * Stores the hide-overall-scores toggle in the settings data store, nothing else.
 */
package com.fenvilin.android.screens.scorecard.scoring

private suspend fun ScoringViewModel.onHideOverallScoresChanged(hideOverallScores: Boolean) {
    settingsDataStore.setHideOverallScores(hideOverallScores)
}
