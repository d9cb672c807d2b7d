/*
 * When the ViewModel is cleared, this wipes the stored app state through appStateDataStore.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onCleared() {
    appStateDataStore.clearAppState()
}
