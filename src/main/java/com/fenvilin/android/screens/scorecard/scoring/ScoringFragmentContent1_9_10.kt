/*
 * Forwards an action click to the view model's onActionClicked, with no arguments or checks.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal class ScoringFragmentContent1_9_10(
    private val fragment: ScoringFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onActionClicked()
    }
}
