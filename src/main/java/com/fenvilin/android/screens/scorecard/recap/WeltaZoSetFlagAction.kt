/*
 * When invoked, this action sets the view model's flagged property to true.
 */
package com.fenvilin.android.screens.scorecard.recap

class WeltaZoSetFlagAction(private val viewModel: WeltaZoViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.flagged = true
    }
}
