/*
 * Persists the chosen order-by-tee-position flag through the settings data store's suspending
 * setter.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal suspend fun FinalizeScorecardViewModel.saveOrderByTeePosition(orderByTeePosition: Boolean) {
    settingsDataStore.setOrderByTeePosition(orderByTeePosition)
}
