/*
 * Hides the map-this-round tooltip by clearing its flag and calling updateState on the calling
 * thread.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ScoringFragmentContent1_9_11(
    private val fragment: ScoringFragment,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.showMapThisRoundTooltip = false
        viewModel.updateState()

        // Saving the closed state runs afterwards on the IO dispatcher, so the in-memory change
        // does not wait for it.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
            viewModel.saveMapThisRoundTooltipClosed()
        }
    }
}
