/*
 * Sets isShareConfirmed, which ShareDoubleClickAction checks before it launches any share work.
 */
package com.fenvilin.android.screens.scorecard.recap

class MarkShareConfirmed(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        vm.isShareConfirmed = true
    }
}
