/*
 * Stores whether penalties are tracked in the settings data store.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onTrackPenaltiesChangedSuspend(trackPenalties: Boolean) {
    settingsDataStore.setTrackPenalties(trackPenalties)
}
