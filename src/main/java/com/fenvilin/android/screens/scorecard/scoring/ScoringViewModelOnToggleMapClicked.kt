package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onToggleMapClickedSuspend() {
    // Flips showDistance and stores the new value.
    showDistance = !showDistance
    settingsDataStore.setShowDistance(showDistance)
}
