/*
 * Stores the editing flag it receives on the view model, then republishes screen state with
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

class EditingChangedAction(private val viewModel: FinalizeScorecardViewModel) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        viewModel.isEditing = value
        viewModel.updateState()
    }
}
