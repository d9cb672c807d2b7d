/*
 * Closes the yes/no dialog for any request key by clearing its state and calling updateState; the
 * key is ignored.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal class ScoringFragmentContent1_2(
    private val fragment: ScoringFragment,
) : (String) -> Unit {

    override fun invoke(requestKey: String) {
        val viewModel = fragment.viewModel
        viewModel.yesNoDialogState = null
        viewModel.updateState()
    }
}
