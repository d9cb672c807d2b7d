/*
 * Dismisses the upgrade prompt without navigating and moves on to the next queued modal.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoAction73(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        viewModel.upgradePromptState = null
        viewModel.updateState()
        viewModel.showNextModal()
    }
}
