/*
 * Passes null to the view model's showDialog, for use as a dismiss callback.
 */
package com.fenvilin.android.screens.scorecard.recap

class DismissDialog(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        vm.showDialog(null)
    }
}
