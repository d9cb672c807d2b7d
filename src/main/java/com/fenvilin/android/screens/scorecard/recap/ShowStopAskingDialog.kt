/*
 * Replaces the stop-asking dialog state with a new StepCountingPromptDialogState(false), then
 * calls updateState.
 */
package com.fenvilin.android.screens.scorecard.recap

import app.ui.dialogs.StepCountingPromptDialogState

class ShowStopAskingDialog(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        vm.stopAskingDialogState = StepCountingPromptDialogState(false)
        vm.updateState()
    }
}
