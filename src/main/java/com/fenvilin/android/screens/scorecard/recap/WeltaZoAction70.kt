/*
 * Clears the entry details sheet state that WeltaZoAction69 sets, then republishes state.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoAction70(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        viewModel.entryDetailsSheetState = null
        viewModel.updateState()
    }
}
