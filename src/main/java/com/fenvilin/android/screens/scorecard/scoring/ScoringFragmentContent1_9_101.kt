/*
 * Closes the map-my-round sheet by setting its state to null, then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal class ScoringFragmentContent1_9_101(
    private val fragment: ScoringFragment,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.mapMyRoundSheetState = null
        viewModel.updateState()
    }
}
