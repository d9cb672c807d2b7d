/*
 * Persists the imperial hole distances choice to the settings data store.
 */
package com.fenvilin.android.screens.scorecard.scoring

private suspend fun ScoringViewModel.onImperialHoleDistancesChanged(imperialDistances: Boolean) {
    settingsDataStore.setImperialDistances(imperialDistances)
}
