/*
 * Clears the current selection by passing null to the view model's updateSelection.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal class ScoringFragmentContent1_3(
    private val fragment: ScoringFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.updateSelection(null)
    }
}
