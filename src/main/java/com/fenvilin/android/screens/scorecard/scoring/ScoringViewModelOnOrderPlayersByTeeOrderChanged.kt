/*
 * Saves the order-players-by-tee-order choice to the settings data store.
 */
package com.fenvilin.android.screens.scorecard.scoring

private suspend fun ScoringViewModel.onOrderPlayersByTeeOrderChanged(orderByTeeOrder: Boolean) {
    settingsDataStore.setOrderByTeeOrder(orderByTeeOrder)
}
