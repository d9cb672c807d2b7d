/*
 * Clears the achievement state and publishes it through emitUiState rather than updateState.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoAction67(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        viewModel.achievementState = null
        viewModel.emitUiState()
    }
}
