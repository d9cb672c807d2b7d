/*
 * Records that the activity round tooltip has been shown by marking its key in the tooltip data
 * store.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class FinalizeScorecardViewModelOnCloseActivityRoundTooltipClicked1(
    private val viewModel: FinalizeScorecardViewModel
) {

    suspend operator fun invoke(): Unit = with(viewModel) {
        viewModel.run {
            tooltipDataStore.markShown(tooltipDataStore.activityRoundTooltipKey)
        }
    }
}
