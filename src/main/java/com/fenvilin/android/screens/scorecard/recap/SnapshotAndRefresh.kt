/*
 * Stores a fresh snapshot from createSnapshot on the view model, then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.recap

class SnapshotAndRefresh(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        vm.stateSnapshot = vm.createSnapshot()
        vm.updateState()
    }
}
