/*
 * Writes the hide-overall-scores value passed in straight to the settings data store, with no
 * check and no other state change.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class FinalizeScorecardViewModelOnHideOverallScoresChanged1(
    private val viewModel: FinalizeScorecardViewModel,
    private val hideOverallScores: Boolean
) {

    suspend operator fun invoke(): Unit = with(viewModel) {
        viewModel.run {
            settingsDataStore.setHideOverallScores(hideOverallScores)
        }
    }
}
