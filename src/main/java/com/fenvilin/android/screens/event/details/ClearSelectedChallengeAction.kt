/*
 * Challenge dismiss callback: clears the selected challenge index and then asks the view model to
 * rebuild screen state.
 */
package com.fenvilin.android.screens.event.details

internal class ClearSelectedChallengeAction(private val viewModel: EventDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectedChallengeIndex = null
        viewModel.updateState()
        viewModel.updateState()
    }
}
