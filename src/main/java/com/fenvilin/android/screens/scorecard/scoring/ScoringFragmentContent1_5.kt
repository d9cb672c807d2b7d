/*
 * Dismisses the message dialog by setting its state to null, then calls updateState after the
 * change.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal class ScoringFragmentContent1_5(
    private val fragment: ScoringFragment,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.messageDialogState = null
        viewModel.updateState()
    }
}
