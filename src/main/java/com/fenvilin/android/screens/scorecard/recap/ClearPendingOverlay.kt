/*
 * Clears the pending overlay on the view model, then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.recap

class ClearPendingOverlay(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        vm.pendingOverlay = null
        vm.updateState()
    }
}
