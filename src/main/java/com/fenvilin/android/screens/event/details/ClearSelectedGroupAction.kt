/*
 * Dialog dismiss callback: clears the selected group position and asks the view model to rebuild
 * state.
 */
package com.fenvilin.android.screens.event.details

internal class ClearSelectedGroupAction(private val viewModel: EventDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectedGroupPosition = null
        viewModel.updateState()
    }
}
