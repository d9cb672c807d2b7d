/*
 * Clears the pending sheet on the view model, then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.recap

class ClearPendingSheet(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        vm.pendingSheet = null
        vm.updateState()
    }
}
