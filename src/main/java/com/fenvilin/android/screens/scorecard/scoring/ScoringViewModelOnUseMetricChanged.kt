/*
 * Saves the metric-units choice through the view model's settings data store.
 */
package com.fenvilin.android.screens.scorecard.scoring

suspend fun onUseMetricChanged(viewModel: ScoringViewModel, useMetric: Boolean) {
    val settingsDataStore = viewModel.settingsDataStore
    settingsDataStore.setUseMetric(useMetric)
}
