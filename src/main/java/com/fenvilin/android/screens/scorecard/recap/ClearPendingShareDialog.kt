/*
 * Clears the pending share dialog on the view model, then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.recap

class ClearPendingShareDialog(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        vm.pendingShareDialog = null
        vm.updateState()
    }
}
