package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onToggleMapClickedSuspend() {
    // Writes the current showDistance value; this handler does not flip it itself.
    settingsDataStore.setShowDistance(showDistance)
}
